/*
 * Base for herblore tasks. Each subclass names the methods it serves, and run calls its step only
 * when the configured method is among them; otherwise run returns false without acting.
 */
package gg.normetro.plugins.herblore.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

public abstract class HerbloreTask extends Task {

	@Getter
	private final List<HerbloreMethod> methods;
	@Getter
	private final HerbloreConfig config;
	@Getter
	private final SquireHerblore plugin;

	@Inject
	public HerbloreTask(SquireHerblore plugin, HerbloreConfig config, HerbloreMethod... methods) {
		this.plugin = plugin;

		List<HerbloreMethod> methodList;
		// A null varargs array is stored as an empty list, so run then never calls the step.
		if (null == methods) {
			methodList = Collections.emptyList();
		} else {
			methodList = Arrays.asList(methods);
		}
		this.methods = methodList;
		this.config = config;
	}

	public boolean run() {
		if (methods.contains(config.method())) {
			return executeStep();
		}

		return false;
	}

	public abstract boolean executeStep();
}
