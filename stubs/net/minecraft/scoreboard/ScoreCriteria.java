// Stand-in for Minecraft's ScoreCriteria; field_96641_b is the dummy criteria.
package net.minecraft.scoreboard;

public class ScoreCriteria {
    public static final ScoreCriteria field_96641_b = new ScoreCriteria();
}
