/*
 * Registers the client receiver for the open-settings payload. A payload whose updated count is
 * zero always opens a new settings screen. A positive count replaces the screen only when a
 * settings screen for the same block position is already showing; otherwise the packet is dropped.
 */
package jp.torbeno.aviationlights.client;

import jp.torbeno.aviationlights.LightNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.screens.Screen;

public final class AviationLightsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(LightNetworking.OpenPayload.TYPE, (payload, context) -> {
            // Update packets only refresh a screen that is already open for the same block
            if (payload.updated() > 0) {
                Screen current = context.client().gui.screen();
                if (!(current instanceof LightSettingsScreen existing) || !existing.isFor(payload.pos())) {
                    return;
                }
            }
            // A new screen is built each time because the screen keeps the payload in a final
            // field and never changes its own copy of the values.
            context.client().gui.setScreen(new LightSettingsScreen(payload));
        });
    }
}
