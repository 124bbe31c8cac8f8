// Stand-in for Minecraft's Scoreboard: objectives by name, and scores by objective and player.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScoreObjective> objectives = new HashMap<>();
    private final Map<ScoreObjective, Map<String, Score>> scores = new HashMap<>();

    public ScoreObjective func_96518_b(String name) {
        return objectives.get(name);
    }

    /**
     * A taken name replaces the old objective; the game throws instead.
     */
    public ScoreObjective func_96535_a(String name, ScoreCriteria criteria) {
        ScoreObjective objective = new ScoreObjective();
        objectives.put(name, objective);
        return objective;
    }

    public Score func_96529_a(String player, ScoreObjective objective) {
        return scores.computeIfAbsent(objective, o -> new HashMap<>()).computeIfAbsent(player, p -> new Score());
    }
}
