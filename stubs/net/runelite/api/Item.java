// Stand-in for RuneLite's item: records its actions.
package net.runelite.api;

import java.util.*;

import lombok.Value;

@Value
public class Item {
	public static final List<String> ACTIONS = new ArrayList<>();

	int id;

	public void interact(String action) {
		ACTIONS.add(id + " " + action);
	}

	public void useOn(Item item) {
		ACTIONS.add(id + " on " + item.id);
	}
}
