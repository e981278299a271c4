package mellalia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.fabricmc.loader.Launcher;
import org.junit.jupiter.api.Test;

class HeartCrystalQuestTest {

	static final String GIVE = "give heart-crystal-quest-bq6w6omy:mellalia 64\n";

	static void play(String commands, String shown) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		assertDoesNotThrow(() -> {
			// start sets up mixins and entrypoints only once per JVM, so every play shares the
			// mod's static state, while each play builds a new console and player.
			Launcher.start();
			Launcher.play(new BufferedReader(new StringReader(commands)), new PrintStream(out, true));
		});
		// (?s) lets .* cross lines, so shown may match anywhere in the output, and the full output
		// becomes the failure message.
		assertTrue(out.toString().matches("(?s).*" + shown + ".*"), out::toString);
	}

	@Test
	void start() {
		// give clamps 64 to the item's max stack, which this test expects to be 16.
		play(GIVE, "hand: 16 ");
	}

	@Test
	void use() {
		play(GIVE + "use\n", "crystal_heal .field_15248.\n.*1/10.*\nresult: consume\nhealth: 22.0/22.0, hand: 15 ");
	}

	@Test
	void cap() {
		play(GIVE + "use\n".repeat(11), "capacity.*\nresult: fail\nhealth: 40.0/40.0, hand: 6 ");
		play(GIVE + "creative\nuse\n", "1/10.*\n.*\nhealth: 22.0/22.0, hand: 16 ");
	}

	@Test
	void saveAndJoin() {
		play(GIVE + "use\n".repeat(4) + "rejoin\n", "health: 20.0/28.0, hand: empty");
		play(GIVE + "use\nrespawn\n", "/22.0, hand: empty");
	}

	@Test
	void chestLoot() {
		play("loot minecraft:chests/a 20000\nloot minecraft:a 20000\nloot a:chests/a 20000\n", "=([5-9]\\d|1[0-4]\\d)}\n.*\nloot: \\{}\n.*\nloot: \\{}");
	}

	@Test
	void creativeTab() {
		play("tab\n", "tab: heart-crystal-quest-bq6w6omy:mellalia");
	}
}
