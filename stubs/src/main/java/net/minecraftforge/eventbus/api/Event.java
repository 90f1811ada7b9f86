// Stand-in for Forge 40: an event; the mod cancels none.
package net.minecraftforge.eventbus.api;

public class Event {
    public boolean isCanceled() {
        return false;
    }
}
