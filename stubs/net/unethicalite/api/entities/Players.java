// Stand-in for Unethicalite's players.
package net.unethicalite.api.entities;

import lombok.Getter;
import net.runelite.api.Actor;

public class Players {
	@Getter
	private static final Actor local = new Actor();
}
