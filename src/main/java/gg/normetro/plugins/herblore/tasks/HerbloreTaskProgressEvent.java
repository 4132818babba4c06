/*
 * Immutable value carrying a method, herb and potion, with getters and equality generated by
 * Lombok.
 */
package gg.normetro.plugins.herblore.tasks;

import lombok.Value;

@Value
public class HerbloreTaskProgressEvent {
	HerbloreMethod method;
	Herb herb;
	Potion potion;
}
