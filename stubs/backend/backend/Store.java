// Stand-in for the app's REST backend (the real one can't be had): the in-memory data model.
// It starts empty and keeps users, tokens, trips (with places, notes and links) and image bytes.
// Callers hold the lock: BackendServer runs every handler inside synchronized (store).
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class User {
        String id;
        String email = "";
        String password;            // null for Facebook accounts
        String facebookId;          // the access token that names a Facebook account, else null
        String firstName = "";
        String lastName = "";
        String bio = "";
        String country = "";
        int age;
        boolean gdpr;
        String profileImage = "";   // image id, "" = none
        long createdAt;
    }

    static final class Trip {
        String id;
        String title = "";
        String description = "";
        String ownerId;
        final List<String> members = new ArrayList<>();              // never holds the owner
        final List<String> notificationsMembers = new ArrayList<>();
        final List<Place> places = new ArrayList<>();
        final List<Link> urls = new ArrayList<>();
        String invitationCode = "";  // made with the trip; also the share code
        String coverImage = "";      // image id, "" = none
        boolean isPublic;
        long createdAt;
        long seq;                    // creation order, breaks createdAt ties
    }

    static final class Place {
        String id;
        String name = "";
        String category = "";
        String placeId = "";         // Google place id
        String image = "";           // image id, "" = none
        String sourceUrl;            // the "url" the client sent, kept for reference only
        String creatorId;
        double lng;
        double lat;
        final Map<String, String> notes = new LinkedHashMap<>();   // author id -> text
        final List<Link> urls = new ArrayList<>();
    }

    static final class Link {
        String id;
        String title = "";
        String url = "";
        String description = "";
        String image = "";
    }

    static final class Image {
        final byte[] bytes;
        final String contentType;

        Image(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    static final class ResetRequest {
        String email;
        String userId;               // null when no account has that email
        String code;
        long at;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();      // token -> user id
    final Map<String, Image> images = new HashMap<>();
    final List<ResetRequest> resetRequests = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private final Set<String> issuedIds = new HashSet<>();
    private long seq;

    // ---- ids and secrets --------------------------------------------------------------------

    /** A fresh Mongo-style id: 24 lowercase hex digits (8 of time, 16 random). */
    String newId() {
        while (true) {
            StringBuilder sb = new StringBuilder(String.format("%08x", (System.currentTimeMillis() / 1000L) & 0xffffffffL));
            for (int i = 0; i < 16; i++) sb.append(Character.forDigit(random.nextInt(16), 16));
            String id = sb.toString();
            if (issuedIds.add(id)) return id;
        }
    }

    /** A random opaque token (URL-safe). */
    String newToken() {
        return randomString(40, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

    /** A random invitation / share code (URL-safe, never looks like an id). */
    String newCode() {
        return randomString(10, "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789");
    }

    private String randomString(int length, String alphabet) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    long nextSeq() {
        return ++seq;
    }

    // ---- images -----------------------------------------------------------------------------

    String putImage(byte[] bytes, String contentType) {
        String id = newId();
        images.put(id, new Image(bytes, contentType));
        return id;
    }

    /** Copies stored bytes under a new id; "" when there is nothing to copy. */
    String copyImage(String imageId) {
        Image img = imageId == null ? null : images.get(imageId);
        return img == null ? "" : putImage(img.bytes, img.contentType);
    }

    void dropImage(String imageId) {
        if (imageId != null && !imageId.isEmpty()) images.remove(imageId);
    }

    // ---- look-ups ---------------------------------------------------------------------------

    User userByEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    User userByFacebook(String accessToken) {
        for (User u : users.values()) {
            if (accessToken.equals(u.facebookId)) return u;
        }
        return null;
    }

    static boolean isOwnerOrMember(Trip t, String userId) {
        return t.ownerId.equals(userId) || t.members.contains(userId);
    }

    /** The user's owned and joined trips, most recent first. */
    List<Trip> tripsOf(String userId) {
        List<Trip> out = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (isOwnerOrMember(t, userId)) out.add(t);
        }
        return newestFirst(out);
    }

    /** All public trips, most recent first. */
    List<Trip> publicTrips() {
        List<Trip> out = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (t.isPublic) out.add(t);
        }
        return newestFirst(out);
    }

    static List<Trip> newestFirst(List<Trip> list) {
        Collections.sort(list, new Comparator<Trip>() {
            @Override
            public int compare(Trip a, Trip b) {
                if (a.createdAt != b.createdAt) return a.createdAt > b.createdAt ? -1 : 1;
                return Long.compare(b.seq, a.seq);
            }
        });
        return list;
    }

    /** True when a trip of the user (owned or joined), other than {@code except}, has this title. */
    boolean titleTaken(String userId, String title, Trip except) {
        for (Trip t : tripsOf(userId)) {
            if (t != except && t.title.trim().equalsIgnoreCase(title.trim())) return true;
        }
        return false;
    }

    static Place place(Trip t, String placeId) {
        for (Place p : t.places) {
            if (p.id.equals(placeId)) return p;
        }
        return null;
    }

    static Link link(List<Link> links, String linkId) {
        for (Link l : links) {
            if (l.id.equals(linkId)) return l;
        }
        return null;
    }

    // ---- removals ---------------------------------------------------------------------------

    void deleteTrip(Trip t) {
        trips.remove(t.id);
        dropImage(t.coverImage);
        for (Place p : t.places) dropImage(p.image);
    }

    /** Removes the user, their tokens, their owned trips, and them from every other trip. */
    void deleteUser(User u) {
        users.remove(u.id);
        Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().equals(u.id)) it.remove();
        }
        for (Trip t : new ArrayList<>(trips.values())) {
            if (t.ownerId.equals(u.id)) {
                deleteTrip(t);
            } else {
                t.members.remove(u.id);
                t.notificationsMembers.remove(u.id);
                for (Place p : t.places) p.notes.remove(u.id);
            }
        }
        Iterator<ResetRequest> rr = resetRequests.iterator();
        while (rr.hasNext()) {
            if (u.id.equals(rr.next().userId)) rr.remove();
        }
        dropImage(u.profileImage);
    }
}
