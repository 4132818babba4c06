// Stand-in for RuneLite's event bus.
package net.runelite.client.eventbus;

import com.google.inject.Singleton;

import java.lang.reflect.Method;
import java.util.ArrayList;

import lombok.SneakyThrows;

@Singleton
public class EventBus extends ArrayList<Object> {
	public void register(Object subscriber) {
		add(subscriber);
	}

	public void unregister(Object subscriber) {
		remove(subscriber);
	}

	@SneakyThrows
	public void post(Object event) {
		for (Object subscriber : this) {
			for (Method method : subscriber.getClass().getMethods()) {
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event)) {
					// Subscriber exceptions escape here; RuneLite's bus catches and logs them.
					method.invoke(subscriber, event);
				}
			}
		}
	}
}
