// Stand-in for Minecraft 1.18.2: a player's hunger.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;

    /**
     * Saturation is ignored, whereas Minecraft also raises it.
     */
    public void m_38707_(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
    }

    public boolean needsFood() {
        return foodLevel < 20;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
