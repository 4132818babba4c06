// Stand-in for RuneLite's settings interface.
package net.runelite.client.config;

public interface Config {
}
