// Stand-in for Minecraft 1.18.2: the creative tab the mod fills.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    private final String label;

    private CreativeModeTab(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
