/*
 * Potions keyed by unfinished-potion id and secondary id; SquireHerblore searches these to match a
 * herb.
 */
package gg.normetro.plugins.herblore.tasks;

import java.util.Map;

import lombok.Getter;

@Getter
public enum Potion {
	ATTACK_POTION(91, 221),
	ANTIPOISON(93, 235),
	STRENGTH_POTION(95, 225),
	RESTORE_POTION(97, 223),
	PRAYER_POTION(99, 231),
	AGILITY_POTION(3002, 2152),
	SUPER_ATTACK(101, 221),
	SUPER_ENERGY(103, 2970),
	SUPER_STRENGTH(105, 225),
	SUPER_RESTORE(3004, 223),
	SUPER_DEFENCE(107, 239),
	ANTIFIRE(2483, 241),
	RANGING_POTION(109, 245),
	ZAMORAK_BREW(111, 247);

	// item id to amount
	private final Map<Integer, Integer> ingredients;

	Potion(int unfinishedId, int secondaryId) {
		// Map.of throws on a duplicate key, so the two ids must differ; each amount is one.
		ingredients = Map.of(unfinishedId, 1, secondaryId, 1);
	}
}
