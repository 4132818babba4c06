// Stand-in for RuneLite's settings store.
package net.runelite.client.config;

import com.google.inject.Singleton;

import java.lang.reflect.*;
import java.util.TreeMap;

@Singleton
public class ConfigManager extends TreeMap<String, String> {
	public <T extends Config> T getConfig(Class<T> type) {
		String group = type.getAnnotation(ConfigGroup.class).value() + ".";
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
			String value = get(group + method.getAnnotation(ConfigItem.class).keyName());
			Class returnType = method.getReturnType();
			// Non-enum values parse only as Integer here; RuneLite converts per return type.
			return value == null ? InvocationHandler.invokeDefault(proxy, method, args)
					: returnType.isEnum() ? Enum.valueOf(returnType, value) : Integer.valueOf(value);
		}));
	}

	public void setConfiguration(String group, String key, Object value) {
		put(group + "." + key, String.valueOf(value));
	}
}
