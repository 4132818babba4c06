// Stand-in for RuneLite's overlay priorities.
package net.runelite.client.ui.overlay;

public enum OverlayPriority {
	LOW
}
