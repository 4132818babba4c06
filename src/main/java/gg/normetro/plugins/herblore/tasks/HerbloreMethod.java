/*
 * Stage setting; both ALL_STAGES modes let SquireHerblore choose per tick.
 */
package gg.normetro.plugins.herblore.tasks;

public enum HerbloreMethod {
	CLEAN_HERBS,
	MAKE_UNF_POTS,
	FINISH_POTS,
	ALL_STAGES,
	ALL_STAGES_ALL_HERBS
}
