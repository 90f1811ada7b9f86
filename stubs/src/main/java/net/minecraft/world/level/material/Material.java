// Stand-in for Minecraft 1.18.2: block materials, told by whether they are solid and can be built over.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76278_ = new Material(true, false);
    public static final Material f_76279_ = new Material(true, false);
    public static final Material f_76320_ = new Material(true, false);
    public static final Material f_76300_ = new Material(false, false);
    public static final Material f_76310_ = new Material(false, false);
    public static final Material AIR = new Material(false, true);
    public static final Material WATER = new Material(false, true);
    private final boolean solid;
    private final boolean replaceable;

    private Material(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean m_76333_() {
        return solid;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
