// Stand-in for RuneLite's actor.
package net.runelite.api;

import lombok.*;

@Getter
@Setter
public class Actor {
	private int animation = -1;
}
