// Stand-in for RuneLite's overlay line.
package net.runelite.client.ui.overlay.components;

import java.util.Objects;

import lombok.Builder;

@Builder
public class LineComponent {
	private final String left;
	private final String right;

	@Override
	public String toString() {
		return Objects.toString(left, "") + " " + Objects.toString(right, "");
	}
}
