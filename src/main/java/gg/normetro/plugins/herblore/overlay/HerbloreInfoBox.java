/*
 * Draws a small panel in the bottom-left corner showing a title, how long the herblore plugin has
 * been running and the task its task manager reports as current. The three labels are built once,
 * when the class loads, into a static array by the two decoding helpers, and render reads them by
 * index on every frame. Elapsed time for both the panel and itemsPerHour is measured from the
 * plugin's start instant.
 */
package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.OverlayPriority;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

@SuppressWarnings("unused")
public class HerbloreInfoBox extends OverlayPanel {

	// Overlay texts, decoded once at class load
	private static final String[] TEXTS = {
			xorDecode("", ""),
			desDecrypt("", ""),
			desDecrypt("", "")
	};

	/**
	 * Taken from the plugin in the constructor, so the task shown is the one the plugin's own
	 * manager reports.
	 */
	private final TaskManager manager;
	private final SquireHerblore herblore;
	private final HerbloreConfig config;

	@Inject
	private HerbloreInfoBox(SquireHerblore herblore, HerbloreConfig config) {
		this.herblore = herblore;
		manager = herblore.getManager();
		this.config = config;

		setPosition(OverlayPosition.BOTTOM_LEFT);
		setPriority(OverlayPriority.LOW);
	}

	// Base64-decodes the text, then XORs it with the key, repeating the key as needed
	private static String xorDecode(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		StringBuilder decoded = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		for (char c : encoded.toCharArray()) {
			// The key index wraps with modulo: with a 3-character key, characters 0, 1 and 2 use
			// key characters 0, 1 and 2, and character 3 starts again at key character 0.
			decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(decoded);
	}

	// Base64-decodes the text and decrypts it with DES, using the first 8 bytes of the key's digest
	private static String desDecrypt(String encoded, String key) {
		try {
			// Arrays.copyOf keeps only the first 8 bytes of the digest, the length of a DES key.
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Any failure, such as an unknown algorithm or bad padding, is printed and yields
			// null, so the matching TEXTS entry becomes null.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		panelComponent.setBorder(new Rectangle(10, 10, 10, 10));
		panelComponent.getChildren().add(
				TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(TEXTS[0]).build()
		);

		// Recomputed on every frame from the plugin's start instant, so the shown time keeps
		// growing.
		Duration duration = Duration.between(herblore.getStarted(), Instant.now());

		panelComponent.getChildren().add(
				LineComponent.builder()
						.left(TEXTS[1])
						.right(Time.format(duration))
						.build()
		);
		panelComponent.getChildren().add(
				LineComponent.builder().left(TEXTS[2]).right(manager.getCurrentTask()).build()
		);

		// Preferred width is 193 + 20 = 213 pixels.
		int width = 193 + 20;

		panelComponent.setPreferredSize(new Dimension(width, 0));

		return super.render(graphics);
	}

	/**
	 * Scales the count to an hourly rate from elapsed milliseconds: 50 items after 30 minutes
	 * gives 50 * 3,600,000 / 1,800,000 = 100. Multiplying by the long millisecond value widens
	 * amount to long, and the integer division truncates.
	 */
	public long itemsPerHour(int amount) {
		Duration duration = Duration.between(herblore.getStarted(), Instant.now());
		// Returns 0 when the start instant equals the current instant.
		if (duration.isZero()) {
			return 0;
		}

		return amount * Duration.ofHours(1).toMillis() / duration.toMillis();
	}
}
