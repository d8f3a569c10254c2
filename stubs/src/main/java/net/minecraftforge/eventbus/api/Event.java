// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraftforge.eventbus.api;

/** Base of every event; a cancelled event reaches no further listener. */
public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
