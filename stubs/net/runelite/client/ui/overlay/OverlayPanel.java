// Stand-in for RuneLite's panel overlay.
package net.runelite.client.ui.overlay;

import java.awt.*;

import lombok.*;
import net.runelite.client.ui.overlay.components.PanelComponent;

@Setter
public abstract class OverlayPanel {
	@Getter
	protected final PanelComponent panelComponent = new PanelComponent();
	/**
	 * Position and priority unused here, unlike RuneLite.
	 */
	private OverlayPosition position;
	private OverlayPriority priority;

	public Dimension render(Graphics2D graphics) {
		return panelComponent.render(graphics);
	}
}
