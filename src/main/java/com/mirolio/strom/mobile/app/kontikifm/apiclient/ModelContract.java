package com.mirolio.strom.mobile.app.kontikifm.apiclient;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.classRoom.ClassRoomInDataList;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Album;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Artist;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Document;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Music;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Radio;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.RadioContent;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Upload;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content types the server knows: each id has the string the server uses (in the
 * "contentType" field of every item and in report bodies), and each string the class it is read
 * into.
 */
public class ModelContract {
    public static final String CONTENT_TYPE_FIELD = "contentType";

    public static final int TYPE_MUSIC = 1;
    public static final int TYPE_ARTIST = 2;
    public static final int TYPE_ALBUM = 3;
    public static final int TYPE_RADIO = 4;
    public static final int TYPE_USER = 5;
    public static final int TYPE_RADIO_CONTENT = 6;
    public static final int TYPE_UPLOAD = 7;
    public static final int TYPE_PLAYLIST = 8;
    public static final int TYPE_SERIES = 9;
    public static final int TYPE_PROGRAM = 10;
    public static final int TYPE_DOCUMENT = 11;
    public static final int TYPE_ARTICLE = 12;
    public static final int TYPE_CLASS_ROOM = 13;
    public static final int TYPE_COMMENT = 14;
    public static final int TYPE_COMMENT_FEED = 22;

    private static final Map<Integer, String> SEARCH_STRINGS = new HashMap<>();
    private static final Map<String, Class<?>> MODEL_CLASSES = new HashMap<>();

    static {
        put(TYPE_MUSIC, "Music", Music.class);
        put(TYPE_ARTIST, "Artist", Artist.class);
        put(TYPE_ALBUM, "Album", Album.class);
        put(TYPE_RADIO, "Radio", Radio.class);
        put(TYPE_USER, "User", Account.class);
        put(TYPE_RADIO_CONTENT, "RadioContent", RadioContent.class);
        put(TYPE_UPLOAD, "Upload", Upload.class);
        // Series and programs are collections of episodes, read like playlists.
        put(TYPE_PLAYLIST, "Playlist", Playlist.class);
        put(TYPE_SERIES, "Series", Playlist.class);
        put(TYPE_PROGRAM, "Program", Playlist.class);
        // An article opens like a document.
        put(TYPE_DOCUMENT, "Document", Document.class);
        put(TYPE_ARTICLE, "Article", Document.class);
        put(TYPE_CLASS_ROOM, "ClassRoom", ClassRoomInDataList.class);
        // Comments are only reported, never listed, so they have no class.
        put(TYPE_COMMENT, "Comment", null);
        put(TYPE_COMMENT_FEED, "CommentFeed", null);
    }

    private static void put(int type, String searchString, Class<?> modelClass) {
        SEARCH_STRINGS.put(type, searchString);
        if (modelClass != null) {
            MODEL_CLASSES.put(searchString, modelClass);
        }
    }

    /**
     * The server's string for a type id, for example 5 gives "User"; "" for an unknown id.
     */
    public static String getSearchString(int type) {
        String searchString = SEARCH_STRINGS.get(type);
        return searchString != null ? searchString : "";
    }

    /**
     * The class an item of this content type is read into, or null for an unknown type.
     */
    public static Class<?> getModelClass(String contentType) {
        return contentType != null ? MODEL_CLASSES.get(contentType) : null;
    }

    /**
     * Reads a JSON array of mixed items, each into the class of its content type. Items of an
     * unknown type are left out.
     */
    public static class ModelListDeserializer implements JsonDeserializer<List<Object>> {
        @Override
        public List<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            List<Object> models = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) {
                JsonObject object = element.getAsJsonObject();
                JsonElement contentType = object.get(CONTENT_TYPE_FIELD);
                Class<?> modelClass = contentType != null && contentType.isJsonPrimitive()
                        ? getModelClass(contentType.getAsString()) : null;
                if (modelClass != null) {
                    models.add(context.deserialize(object, modelClass));
                }
            }
            return models;
        }
    }
}
