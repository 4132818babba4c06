/*
 * Holds tasks in insertion order and, on each run, polls them until one returns true, recording
 * that task's descriptor name. Tasks whose descriptor sets register also receive events until
 * clear.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import net.runelite.client.eventbus.EventBus;

public class TaskManager {
	private final List<Task> tasks = new ArrayList<>();
	@Inject
	private EventBus eventBus;
	@Getter
	private String currentTask;

	/**
	 * A task class without TaskDescriptor fails here, because getAnnotation then yields null.
	 */
	public void add(Task task) {
		tasks.add(task);
		if (task.getClass().getAnnotation(TaskDescriptor.class).register()) {
			eventBus.register(task);
		}
	}

	public void run() {
		for (Task task : tasks) {
			if (task.run()) {
				// When no task returns true, currentTask keeps its previous value.
				currentTask = task.getClass().getAnnotation(TaskDescriptor.class).name();
				return;
			}
		}
	}

	public void clear() {
		tasks.forEach(eventBus::unregister);
		tasks.clear();
	}
}
