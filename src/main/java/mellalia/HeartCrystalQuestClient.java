package mellalia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only, so this class is not loaded on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class HeartCrystalQuestClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Client-side initialization if needed
		// Currently all logic is server-side for health modifications
	}
}
