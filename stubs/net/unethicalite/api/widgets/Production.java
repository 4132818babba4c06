// Stand-in for Unethicalite's production menu.
package net.unethicalite.api.widgets;

import lombok.*;
import net.runelite.api.Item;

public class Production {
	@Getter
	@Setter
	private static boolean open;

	public static void choosePreviousOption() {
		Item.ACTIONS.add("previous option");
		open = false;
	}
}
