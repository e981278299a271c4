// Stand-in for the game: a server world with one player, driven by commands.
package net.minecraft;

import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;

public class Console extends class_1937 {

	class_1657 player = new class_1657(this);

	Console(PrintStream out) { super(false, out); }

	public static void run(BufferedReader in, PrintStream out) {
		Console console = new Console(out);
		in.lines().forEach(line -> {
			try {
				console.command(line.split(" "));
			} catch (Exception e) {
				out.println(e);
			}
		});
	}

	void command(String[] args) {
		class_1799 hand = player.hands[0];
		class_2378<class_1792> items = class_7923.field_41178;
		switch (args[0]) {
			case "give" -> {
				class_1792 item = Objects.requireNonNull(items.entries.get(id(args[1])), "unknown item");
				player.hands[0] = new class_1799(item, Math.min(Integer.parseInt(args[2]), item.maxCount));
			}
			case "use" -> {
				// As in the game, use runs on a client-side world before it runs on the server
				// world; here the client result is thrown away.
				hand.item.method_7836(new class_1937(true, out), player, class_1268.field_5808);
				class_1271<class_1799> result = hand.item.method_7836(this, player, class_1268.field_5808);
				// A stack spent to zero turns into null, where the game would hold an empty stack.
				player.hands[0] = result.value().count > 0 ? result.value() : null;
				out.println("result: " + result.result());
			}
			case "creative" -> player.abilities.field_7477 ^= true;
			case "rejoin" -> {
				class_2487 nbt = new class_2487();
				player.writeCustomDataToNbt(nbt);
				player = new class_1657(this);
				player.readCustomDataFromNbt(nbt);
				player.tick();
				player.tick();
			}
			case "respawn" -> {
				class_1657 old = player;
				player = new class_1657(this);
				ServerPlayerEvents.COPY_FROM.forEach(listener -> listener.copyFromPlayer(old, player, false));
				player.tick();
				player.tick();
			}
			case "tab" -> {
				ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
				ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).forEach(listener -> listener.accept(entries));
				entries.forEach(item -> out.println("tab: " + items.ids.get(item)));
			}
			case "loot" -> {
				class_52 table = new class_52();
				LootTableEvents.MODIFY.forEach(listener -> listener.modifyLootTable(null, null, id(args[1]), table, null));
				Map<class_2960, Integer> counts = new HashMap<>();
				for (int i = Integer.parseInt(args[2]); i > 0; i--) {
					table.open().forEach(stack -> counts.merge(items.ids.get(stack.item), stack.count, Integer::sum));
				}
				out.println("loot: " + counts);
			}
			default -> out.println("unknown command");
		}
		out.println("health: " + player.health + "/" + player.method_6063() + ", hand: " + Objects.toString(player.hands[0], "empty"));
	}

	static class_2960 id(String text) {
		String[] parts = text.split(":");
		return new class_2960(parts[0], parts[1]);
	}
}
