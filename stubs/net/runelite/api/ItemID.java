// Stand-in for RuneLite's item ids.
package net.runelite.api;

public class ItemID {
	public static final int VIAL_OF_WATER = 227;
}
