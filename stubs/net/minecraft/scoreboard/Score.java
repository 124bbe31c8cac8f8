// Stand-in for Minecraft's Score.
package net.minecraft.scoreboard;

public class Score {
    private int points;

    public int func_96652_c() {
        return points;
    }

    /**
     * Skips the scoreboard update.
     */
    public void func_96647_c(int points) {
        this.points = points;
    }
}
