package com.fenvitix.orangeplay.tracker

/**
 * Represents the product category associated with an event.
 * Values must exactly match the possible values Ex: "health", "reading", "sport", "game", "quizz", or "none".
 */
internal enum class Category {
    /**
     * Names mirror the expected lowercase strings; renaming any constant breaks that match.
     */
    health,
    reading,
    sport,
    game,
    quizz,
    none
}
