// Stand-in for Unethicalite's inventory.
package net.unethicalite.api.items;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.runelite.api.Item;

public class Inventory {
	public static final List<Item> ITEMS = new ArrayList<>();

	public static List<Item> getAll(int... ids) {
		return ITEMS.stream().filter(item -> IntStream.of(ids).anyMatch(id -> id == item.getId())).toList();
	}

	public static Item getFirst(int... ids) {
		return getFirst(getAll(ids)::contains);
	}

	public static Item getFirst(Predicate<Item> filter) {
		return ITEMS.stream().filter(filter).findFirst().orElse(null);
	}
}
