/*
 * Each test starts the plug-in through RuneLite.start, which seeds the settings and the inventory
 * ids. It then posts game ticks and compares the actions recorded in Item.ACTIONS. Herb GUAM,
 * potion ATTACK_POTION and a perTick of 2 are fixed; only the method and the items vary.
 */
package gg.normetro.plugins.herblore;

import static org.junit.jupiter.api.Assertions.*;

import com.google.inject.Injector;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import java.awt.image.BufferedImage;
import java.time.*;
import net.runelite.api.*;
import net.runelite.api.events.*;
import net.runelite.client.RuneLite;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Production;
import org.junit.jupiter.api.Test;

class SquireHerbloreTest {
	private Injector injector;

	// the item actions of the first ticks
	private String start(String method, String items, int ticks) {
		// Arguments follow RuneLite.start's order: method, herb, potion and perTick, then one item
		// id per word.
		injector = RuneLite.start((method + " GUAM ATTACK_POTION 2 " + items).split(" "));
		return ticks(ticks);
	}

	private String ticks(int ticks) {
		// Clearing first means the returned string holds only the actions from these ticks.
		Item.ACTIONS.clear();
		while (ticks-- > 0) {
			post(new GameTick());
		}
		return Item.ACTIONS.toString();
	}

	private void post(Object event) {
		injector.getInstance(EventBus.class).post(event);
	}

	private <T> T get(Class<T> type) {
		return injector.getInstance(type);
	}

	@Test
	void cleansHerbs() {
		// Expects exactly two actions on 199, GUAM's grimy id, which matches perTick 2, and none
		// on 201, a different herb.
		assertTrue(start("CLEAN_HERBS", "199 199 199 201", 1).matches("\\[199 \\w+, 199 \\w+]"));
		assertEquals("Cleaning herbs", get(SquireHerblore.class).getManager().getCurrentTask());
		assertEquals("[]", start("CLEAN_HERBS", "201", 1));
	}

	@Test
	void makesUnfinishedPotionsAfterTheWait() {
		// No action is expected during the first five ticks; the use-on comes on the sixth.
		assertEquals("[]", start("MAKE_UNF_POTS", "249 227", 5));
		assertEquals("[249 on 227]", ticks(1));
		// An animation change posted for another actor must not count as the local player's, so
		// the use-on repeats.
		Actor other = new Actor();
		other.setAnimation(363);
		Players.getLocal().setAnimation(363);
		post(new AnimationChanged(other));
		assertEquals("[249 on 227]", ticks(1));
		post(new AnimationChanged(Players.getLocal()));
		assertEquals("[]", ticks(5));
		// With the production menu open, the expected action is choosing the previous option.
		Production.setOpen(true);
		assertEquals("[previous option]", ticks(1));
	}

	@Test
	void finishesPotions() {
		assertEquals("[91 on 221]", start("FINISH_POTS", "91 221", 6));
		assertEquals("[]", start("FINISH_POTS", "91", 6));
	}

	@Test
	void allStagesCleanThenMakeThenFinish() {
		// Expects six cleaning actions on 199 and no use-on, even though a clean herb and a vial
		// are also held.
		assertTrue(start("ALL_STAGES", "249 227 199", 6).matches("\\[(199 \\w+(, )?){6}]"));
		assertEquals("[249 on 227]", start("ALL_STAGES", "249 227", 6));
		assertEquals("[91 on 221]", start("ALL_STAGES", "91 221", 6));
	}

	@Test
	void allHerbsMovesToTheHerbHeld() {
		// 251 is MARRENTILL's clean id, so the settings switch before the unfinished potion is
		// made on the same tick.
		assertEquals("[251 on 227]", start("ALL_STAGES_ALL_HERBS", "251 227", 6));
		HerbloreConfig config = get(HerbloreConfig.class);
		assertEquals("MARRENTILL ANTIPOISON", config.herb() + " " + config.potion());
	}

	@Test
	void overlayShowsRuntimeTaskAndRate() throws Exception {
		start("CLEAN_HERBS", "199", 1);
		HerbloreInfoBox box = (HerbloreInfoBox) get(OverlayManager.class).get(0);
		box.render(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
		// The first line must show a runtime under ten seconds, followed by the current task's
		// name.
		assertTrue(box.getPanelComponent().getLines().toString().matches(".*00:00:0.*Cleaning herbs.*"));
		// The sleep makes before at least 5 ms, so the divisions below never divide by zero.
		Thread.sleep(5);
		Instant started = get(SquireHerblore.class).getStarted();
		// 3,600,000,000 is 1000 items times the milliseconds in an hour. The rate must therefore
		// lie between the values computed from the elapsed millis just before and just after the
		// call; at 5 ms that bound is 720,000,000.
		long before = Duration.between(started, Instant.now()).toMillis(), rate = box.itemsPerHour(1000),
				after = Duration.between(started, Instant.now()).toMillis();
		assertTrue(rate <= 3_600_000_000L / before && rate >= 3_600_000_000L / after);
	}

	@Test
	void stopsOnShutDown() {
		// With zero ticks, only startUp runs before shutDown.
		start("CLEAN_HERBS", "199", 0);
		get(SquireHerblore.class).shutDown();
		assertEquals("[]", ticks(6));
		assertTrue(get(OverlayManager.class).isEmpty());
	}
}
