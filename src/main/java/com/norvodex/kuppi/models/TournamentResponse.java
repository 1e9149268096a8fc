/*
 * Mutable holder for a tournament listing result: a status string, a list of LeagueItem entries, a
 * joined-contest value, and four balance amounts for add cash, referral bonus, cash bonus and
 * winnings. It has only the default constructor, so every field is null until its setter runs. The
 * amounts are kept as text.
 */
package com.norvodex.kuppi.models;

import java.util.ArrayList;

public class TournamentResponse {
    private String status;
    /**
     * getLeague hands back this same list object; null until setLeague is called.
     */
    private ArrayList<LeagueItem> league;
    private String contestJoined;
    private String addCash;
    private String referralBonus;
    private String cashBonus;
    private String cashWinning;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<LeagueItem> getLeague() {
        return league;
    }

    public void setLeague(ArrayList<LeagueItem> league) {
        this.league = league;
    }

    public String getContestJoined() {
        return contestJoined;
    }

    public void setContestJoined(String contestJoined) {
        this.contestJoined = contestJoined;
    }

    public String getAddCash() {
        return addCash;
    }

    public void setAddCash(String addCash) {
        this.addCash = addCash;
    }

    public String getReferralBonus() {
        return referralBonus;
    }

    public void setReferralBonus(String referralBonus) {
        this.referralBonus = referralBonus;
    }

    public String getCashBonus() {
        return cashBonus;
    }

    public void setCashBonus(String cashBonus) {
        this.cashBonus = cashBonus;
    }

    public String getCashWinning() {
        return cashWinning;
    }

    public void setCashWinning(String cashWinning) {
        this.cashWinning = cashWinning;
    }
}
