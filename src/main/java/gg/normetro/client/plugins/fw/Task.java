/*
 * Step polled by TaskManager; run returning true ends that round's polling.
 */
package gg.normetro.client.plugins.fw;

public abstract class Task {
	public abstract boolean run();
}
