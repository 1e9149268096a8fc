/*
 * Models the dashboard payload as Gson binds it: each @SerializedName ties a field to a JSON key,
 * and the nested types hold banners, three lists of games and three game description blocks.
 * Banner, NewGame and the GameDicription types are inner classes, so creating one with new needs
 * an enclosing DashBoardModel instance. CasualGame and CardGame are static and Parcelable, and
 * each has a CREATOR that rebuilds an instance by reading strings back in the order writeToParcel
 * wrote them. No accessor copies, checks or converts anything.
 */
package com.norvodex.kuppi.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashBoardModel implements Parcelable {

    @SerializedName("banners")
    @Expose
    private List<Banner> banners = null;
    @SerializedName("new_games")
    @Expose
    private List<NewGame> newGames = null;
    /**
     * Boxed Integer, so a missing status key leaves it null, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("casual_games")
    @Expose
    private List<CasualGame> casualGames = null;
    @SerializedName("card_games")
    @Expose
    private List<CardGame> cardGames = null;
    /**
     * The JSON key is matched exactly as spelled in the annotation. Renaming the Java field is
     * harmless, but changing the annotation string stops the key from matching and leaves the
     * field null.
     */
    @SerializedName("game_dicription1")
    @Expose
    private GameDicription1 gameDicription1;
    @SerializedName("game_dicription2")
    @Expose
    private GameDicription2 gameDicription2;
    @SerializedName("game_dicription3")
    @Expose
    private GameDicription3 gameDicription3;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this model.
     */
    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<NewGame> getNewGames() {
        return newGames;
    }

    public void setNewGames(List<NewGame> newGames) {
        this.newGames = newGames;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<CasualGame> getCasualGames() {
        return casualGames;
    }

    public void setCasualGames(List<CasualGame> casualGames) {
        this.casualGames = casualGames;
    }

    public List<CardGame> getCardGames() {
        return cardGames;
    }

    public void setCardGames(List<CardGame> cardGames) {
        this.cardGames = cardGames;
    }

    public GameDicription1 getGameDicription1() {
        return gameDicription1;
    }

    public void setGameDicription1(GameDicription1 gameDicription1) {
        this.gameDicription1 = gameDicription1;
    }

    public GameDicription2 getGameDicription2() {
        return gameDicription2;
    }

    public void setGameDicription2(GameDicription2 gameDicription2) {
        this.gameDicription2 = gameDicription2;
    }

    public GameDicription3 getGameDicription3() {
        return gameDicription3;
    }

    public void setGameDicription3(GameDicription3 gameDicription3) {
        this.gameDicription3 = gameDicription3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public class Banner {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("banner_url")
        @Expose
        private String bannerUrl;
        @SerializedName("banner_type")
        @Expose
        private String bannerType;
        /**
         * This field keeps the snake_case spelling as its Java name, unlike bannerUrl and
         * bannerType, so its accessors are getBanner_link and setBanner_link.
         */
        @SerializedName("banner_link")
        @Expose
        private String banner_link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getBannerType() {
            return bannerType;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public String getBanner_link() {
            return banner_link;
        }

        public void setBanner_link(String banner_link) {
            this.banner_link = banner_link;
        }

    }

    /**
     * Carries the same five keys as CasualGame minus game_link and game_tech, and is not
     * Parcelable, so it cannot be put into a Parcel the way the game lists below can.
     */
    public class NewGame {

        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("sports_id")
        @Expose
        private String sportsId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("logo")
        @Expose
        private String logo;

        public String getSportsType() {
            return sportsType;
        }

        public void setSportsType(String sportsType) {
            this.sportsType = sportsType;
        }

        /**
         * Declared after its accessors; the position of a field has no effect on Gson binding or
         * on Java.
         */
        @SerializedName("sports_type")
        @Expose
        private String sportsType;

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getSportsId() {
            return sportsId;
        }

        public void setSportsId(String sportsId) {
            this.sportsId = sportsId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

    }

    /**
     * Static, so the CREATOR can build instances without any enclosing DashBoardModel.
     */
    public static class CasualGame implements Parcelable {

        @SerializedName("sports_type")
        @Expose
        private String sportsType;
        @SerializedName("game_link")
        @Expose
        private String game_link;

        public String getGame_link() {
            return game_link;
        }

        public void setGame_link(String game_link) {
            this.game_link = game_link;
        }

        public String getGame_tech() {
            return game_tech;
        }

        public void setGame_tech(String game_tech) {
            this.game_tech = game_tech;
        }

        /**
         * Declared below its accessors, yet it is the seventh and last string in the parcel order,
         * after game_link.
         */
        @SerializedName("game_tech")
        @Expose
        private String game_tech;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("sports_id")
        @Expose
        private String sportsId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("logo")
        @Expose
        private String logo;

        /**
         * Must read strings in exactly the order writeToParcel writes them: sportsType, slug,
         * sportsId, status, logo, game_link, game_tech. A field inserted on only one side shifts
         * every later value into the wrong field.
         */
        protected CasualGame(Parcel in) {
            sportsType = in.readString();
            slug = in.readString();
            sportsId = in.readString();
            status = in.readString();
            logo = in.readString();
            game_link = in.readString();
            game_tech = in.readString();
        }

        /**
         * Parcelable needs this public static CREATOR field to rebuild objects, so it must keep
         * that name and stay public static final.
         */
        public static final Creator<CasualGame> CREATOR = new Creator<CasualGame>() {
            @Override
            public CasualGame createFromParcel(Parcel in) {
                return new CasualGame(in);
            }

            @Override
            public CasualGame[] newArray(int size) {
                // Returns an array of the requested size whose slots all start as null.
                return new CasualGame[size];
            }
        };

        /**
         * Writes every field, nulls included; Parcel.writeString records a null so that readString
         * returns null on the reading side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sportsType);
            dest.writeString(slug);
            dest.writeString(sportsId);
            dest.writeString(status);
            dest.writeString(logo);
            dest.writeString(game_link);
            dest.writeString(game_tech);
        }

        public String getSportsType() {
            return sportsType;
        }

        public void setSportsType(String sportsType) {
            this.sportsType = sportsType;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getSportsId() {
            return sportsId;
        }

        public void setSportsId(String sportsId) {
            this.sportsId = sportsId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Card game entry whose parcel layout is the first six fields of CasualGame, in the same order.
     */
    public static class CardGame implements Parcelable {

        @SerializedName("sports_type")
        @Expose
        private String sportsType;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("sports_id")
        @Expose
        private String sportsId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("logo")
        @Expose
        private String logo;
        /**
         * There is no game_tech field in this class, so Gson ignores a game_tech key in card game
         * JSON instead of storing it.
         */
        @SerializedName("game_link")
        @Expose
        private String game_link;

        /**
         * Reads the same six strings in the same order that writeToParcel below writes them, so a
         * new field has to be added at the same position in both methods.
         */
        protected CardGame(Parcel in) {
            sportsType = in.readString();
            slug = in.readString();
            sportsId = in.readString();
            status = in.readString();
            logo = in.readString();
            game_link = in.readString();
        }

        public static final Creator<CardGame> CREATOR = new Creator<CardGame>() {
            @Override
            public CardGame createFromParcel(Parcel in) {
                return new CardGame(in);
            }

            @Override
            public CardGame[] newArray(int size) {
                return new CardGame[size];
            }
        };

        /**
         * Writes sportsType, slug, sportsId, status, logo and game_link in that order; the
         * constructor above depends on this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sportsType);
            dest.writeString(slug);
            dest.writeString(sportsId);
            dest.writeString(status);
            dest.writeString(logo);
            dest.writeString(game_link);
        }

        public String getSportsType() {
            return sportsType;
        }

        public void setSportsType(String sportsType) {
            this.sportsType = sportsType;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getSportsId() {
            return sportsId;
        }

        public void setSportsId(String sportsId) {
            this.sportsId = sportsId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getGame_link() {
            return game_link;
        }

        public void setGame_link(String game_link) {
            this.game_link = game_link;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Of the three description types, only this one has know_more and gamedetails. The Integer fee
     * and prize stay null when their keys are missing, so check them for null before unboxing and
     * compare them with equals rather than ==.
     */
    public class GameDicription1 {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("entry_fees")
        @Expose
        private Integer entryFees;
        @SerializedName("prize")
        @Expose
        private Integer prize;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("know_more")
        @Expose
        private String knowMore;
        @SerializedName("gamedetails")
        @Expose
        private String gamedetails;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getEntryFees() {
            return entryFees;
        }

        public void setEntryFees(Integer entryFees) {
            this.entryFees = entryFees;
        }

        public Integer getPrize() {
            return prize;
        }

        public void setPrize(Integer prize) {
            this.prize = prize;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getKnowMore() {
            return knowMore;
        }

        public void setKnowMore(String knowMore) {
            this.knowMore = knowMore;
        }

        public String getGamedetails() {
            return gamedetails;
        }

        public void setGamedetails(String gamedetails) {
            this.gamedetails = gamedetails;
        }

    }

    /**
     * Holds only name, entry_fees and prize; Gson ignores any other key in this block of the JSON.
     */
    public class GameDicription2 {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("entry_fees")
        @Expose
        private Integer entryFees;
        @SerializedName("prize")
        @Expose
        private Integer prize;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getEntryFees() {
            return entryFees;
        }

        public void setEntryFees(Integer entryFees) {
            this.entryFees = entryFees;
        }

        public Integer getPrize() {
            return prize;
        }

        public void setPrize(Integer prize) {
            this.prize = prize;
        }

    }

    /**
     * Has the same first three fields as GameDicription2, plus image and joinPlayerCount.
     */
    public class GameDicription3 {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("entry_fees")
        @Expose
        private Integer entryFees;
        @SerializedName("prize")
        @Expose
        private Integer prize;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * Unlike the other keys this one is camelCase, and the annotation must match the JSON
         * exactly. The count arrives as a String, so parse it before doing arithmetic.
         */
        @SerializedName("joinPlayerCount")
        @Expose
        private String joinPlayerCount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getEntryFees() {
            return entryFees;
        }

        public void setEntryFees(Integer entryFees) {
            this.entryFees = entryFees;
        }

        public Integer getPrize() {
            return prize;
        }

        public void setPrize(Integer prize) {
            this.prize = prize;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getJoinPlayerCount() {
            return joinPlayerCount;
        }

        public void setJoinPlayerCount(String joinPlayerCount) {
            this.joinPlayerCount = joinPlayerCount;
        }

    }

}
