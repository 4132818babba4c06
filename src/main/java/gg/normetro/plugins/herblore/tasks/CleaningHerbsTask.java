/*
 * Cleans grimy herbs of the configured type by invoking an item action on up to the per-tick limit
 * of them in one step. The base task lets it run only when the configured method is herb cleaning
 * or one of the two all-stages methods. A step reports false once no grimy herbs of that id
 * remain, and true after acting.
 */
package gg.normetro.plugins.herblore.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@SuppressWarnings("unused")
@TaskDescriptor(name = "Cleaning herbs")
public class CleaningHerbsTask extends HerbloreTask {

	// Item action text, decoded once at class load
	private static final String[] TEXTS = {
			blowfishDecrypt("", "")
	};

	@Inject
	public CleaningHerbsTask(SquireHerblore herblore, HerbloreConfig config) {
		super(herblore, config, HerbloreMethod.CLEAN_HERBS, HerbloreMethod.ALL_STAGES,
				HerbloreMethod.ALL_STAGES_ALL_HERBS);
	}

	// Base64-decodes the text and decrypts it with Blowfish, using the key's digest as the key
	private static String blowfishDecrypt(String encoded, String key) {
		try {
			// The whole digest is used as the Blowfish key; any failure is printed and yields
			// null.
			SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean executeStep() {
		int id = getConfig().herb().getGrimyId();

		List<Item> dirtyHerbs = Inventory.getAll(id);
		if (dirtyHerbs.isEmpty()) {
			return false;
		}

		// Bounded by both the per-tick setting and the number found: with perTick 5, 3 herbs get 3
		// actions and 28 herbs get 5.
		for (int i = 0; i < Math.min(getConfig().perTick(), dirtyHerbs.size()); i++) {
			dirtyHerbs.get(i).interact(TEXTS[0]);
		}

		return true;
	}
}
