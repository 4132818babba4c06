// Stand-in for RuneLite's game tick event.
package net.runelite.api.events;

public class GameTick {
}
