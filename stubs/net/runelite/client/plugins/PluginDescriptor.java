// Stand-in for RuneLite's plug-in mark.
package net.runelite.client.plugins;

/**
 * Not runtime-retained here, unlike RuneLite's.
 */
public @interface PluginDescriptor {
	String name();
}
