// Stand-in for RuneLite's overlay panel: draws and clears its children.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PanelComponent {
	private final List<Object> children = new ArrayList<>();
	private final List<String> lines = new ArrayList<>();
	private Rectangle border;
	private Dimension preferredSize;

	public Dimension render(Graphics2D graphics) {
		lines.clear();
		for (Object child : children) {
			lines.add(child.toString());
			graphics.drawString(child.toString(), border.x, border.y + 15 * lines.size());
		}
		children.clear();
		// Returns preferredSize unchanged, unlike RuneLite, which returns the size actually drawn.
		return preferredSize;
	}
}
