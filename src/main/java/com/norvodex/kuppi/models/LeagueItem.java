package com.norvodex.kuppi.models;

/**
 * One league group of the tournament reply, as listed by TournamentResponse. Nothing reads its
 * contents; TournamentsFragment parses the groups straight into LeagueDataItem rows instead.
 */
public class LeagueItem {
}
