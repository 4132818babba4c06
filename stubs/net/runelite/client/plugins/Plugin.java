// Stand-in for RuneLite's plug-in base.
package net.runelite.client.plugins;

import com.google.inject.AbstractModule;

public abstract class Plugin extends AbstractModule {
	/**
	 * Abstract here; RuneLite gives empty bodies.
	 */
	public abstract void startUp();

	public abstract void shutDown();
}
