/*
 * Shows a settings panel for one block's light, built from the open payload that the client
 * receiver passes in. Brightness buttons, a flashing toggle, preset period buttons and a typed
 * period each send a settings payload with the block position. That payload carries the one chosen
 * value and copies every other value from the stored payload. The screen never edits its stored
 * values; a later open payload for the same position replaces the whole screen. Panel position and
 * width are computed in init and reused by extractRenderState to place the text lines.
 */
package jp.torbeno.aviationlights.client;

import java.util.Locale;
import java.util.OptionalInt;

import jp.torbeno.aviationlights.LightNetworking;
import jp.torbeno.aviationlights.LightSettings;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public final class LightSettingsScreen extends Screen {
    /**
     * Every button reads unchanged values from this snapshot, so one click changes only one
     * setting relative to what the server last sent.
     */
    private final LightNetworking.OpenPayload settings;
    /**
     * Kept as a field so that a repeated init can read the text typed before it.
     */
    private EditBox periodField;
    /**
     * An empty component means no error; only a failed parse on confirm sets it, and it stays
     * until the screen is replaced.
     */
    private Component error = Component.empty();
    private int left;
    private int top;
    private int panelWidth;

    public LightSettingsScreen(LightNetworking.OpenPayload settings) {
        super(Component.translatable("aol.ui.title"));
        this.settings = settings;
    }

    public boolean isFor(BlockPos pos) {
        return settings.pos().equals(pos);
    }

    @Override
    protected void init() {
        // The panel is at most 286 wide and keeps an 8-pixel margin on each side; for a screen
        // width of 200 it is 184, giving left = 8.
        panelWidth = Math.min(286, width - 16);
        left = (width - panelWidth) / 2;
        // 216 is the panel's height, and the top edge is clamped to at least 8 pixels on small
        // screens.
        top = Math.max(8, (height - 216) / 2);
        String[] brightness = {"low", "medium", "high"};
        // Three equal buttons fill the panel with two 4-pixel gaps; for width 286, third = 92 and
        // the buttons start at left, left + 96 and left + 192.
        int third = (panelWidth - 8) / 3;
        for (int i = 0; i < 3; i++) {
            // A per-iteration copy is needed because the lambda can only capture an effectively
            // final variable.
            int value = i;
            Component label = Component.translatable("aol.ui.brightness." + brightness[i]);
            // Brightness is compared as an index 0 to 2, matching the order of the label array.
            if (i == settings.brightness()) {
                label = Component.literal("✓ ").append(label);
            }
            addRenderableWidget(Button.builder(label, b -> send(value, settings.flashing(), settings.period()))
                    .bounds(left + i * (third + 4), top + 26, third, 20).build());
        }
        addRenderableWidget(Button.builder(Component.translatable(settings.flashing() ? "aol.ui.flashing.on" : "aol.ui.flashing.off"),
                        b -> send(settings.brightness(), !settings.flashing(), settings.period()))
                .bounds(left, top + 51, panelWidth, 20).build());

        // Periods are in tenths of a second (10 is 1.0 s, 15 is 1.5 s), and each key selects the
        // matching label.
        int[] periods = {10, 15, 30};
        String[] keys = {"1_0", "1_5", "3_0"};
        for (int i = 0; i < 3; i++) {
            int value = periods[i];
            Component label = Component.translatable("aol.ui.period." + keys[i]);
            if (settings.period() == value) {
                label = Component.literal("✓ ").append(label);
            }
            addRenderableWidget(Button.builder(label, b -> send(settings.brightness(), settings.flashing(), value))
                    .bounds(left + i * (third + 4), top + 91, third, 20).build());
        }

        // Keep the typed text across re-initialisation (e.g. window resize)
        String previous = periodField == null ? String.format(Locale.ROOT, "%.1f", settings.period() / 10.0) : periodField.getValue();
        // The field is 82 narrower than the panel, leaving room for the 78-wide confirm button and
        // a 4-pixel gap. On first open it shows the period in seconds, so 15 becomes "1.5".
        periodField = new EditBox(font, left, top + 136, panelWidth - 82, 20, Component.translatable("aol.ui.manual.seconds"));
        periodField.setMaxLength(32);
        periodField.setValue(previous);
        addRenderableWidget(periodField);
        addRenderableWidget(Button.builder(Component.translatable("aol.ui.confirm"), b -> {
            // An empty result shows the range error and sends nothing.
            OptionalInt parsed = LightSettings.parsePeriod(periodField.getValue());
            if (parsed.isEmpty()) {
                error = Component.translatable("aol.ui.error.period_range");
                return;
            }
            send(settings.brightness(), settings.flashing(), parsed.getAsInt());
        }).bounds(left + panelWidth - 78, top + 136, 78, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("aol.ui.close"), b -> onClose())
                .bounds(left, top + 186, panelWidth, 20).build());
    }

    private void send(int brightness, boolean flashing, int period) {
        // When the server cannot receive this payload, the click does nothing.
        if (ClientPlayNetworking.canSend(LightNetworking.SettingsPayload.TYPE)) {
            ClientPlayNetworking.send(new LightNetworking.SettingsPayload(settings.pos(), brightness, flashing, period));
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        graphics.centeredText(font, title, width / 2, top + 6, 0xffffffff);
        graphics.text(font, Component.translatable("aol.ui.period.label"), left, top + 77, 0xffffffff);
        graphics.text(font, Component.translatable("aol.ui.manual.seconds"), left, top + 122, 0xffffffff);
        // The status line shows the sync count against MAX_GROUP in grey, or the error in red once
        // one is set.
        Component status = error.getString().isEmpty()
                ? Component.translatable("aol.ui.sync", settings.updated(), LightSettings.MAX_GROUP)
                : error;
        graphics.centeredText(font, status, width / 2, top + 169, error.getString().isEmpty() ? 0xffbbbbbb : 0xffff5555);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
