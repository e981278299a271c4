// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1657;

public class ServerPlayerEvents {

	public static final Event<CopyFrom> COPY_FROM = new Event<>();

	public interface CopyFrom {

		/**
		 * Takes plain players, where Fabric API passes server players.
		 */
		void copyFromPlayer(class_1657 oldPlayer, class_1657 newPlayer, boolean alive);
	}
}
