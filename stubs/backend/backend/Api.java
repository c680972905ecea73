// Stand-in for the app's REST backend (the real one can't be had): the route handlers and the JSON shapes.
// Each handler runs under the store lock (see BackendServer.dispatch) and answers as ApiHelperImpl
// and the app's models expect.
package backend;

import backend.BackendServer.Failure;
import backend.BackendServer.Part;
import backend.BackendServer.Req;
import backend.Store.Image;
import backend.Store.Link;
import backend.Store.Place;
import backend.Store.ResetRequest;
import backend.Store.Trip;
import backend.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {

    private static final int FEATURED_COUNT = 10;
    private static final int PUBLIC_PAGE_DEFAULT = 10;

    private final Store s;
    private final int port;

    Api(Store store, int port) {
        this.s = store;
        this.port = port;
    }

    // =========================================================================================
    // Accounts
    // =========================================================================================

    Object register(Req r) throws Failure {
        JsonObject b = r.json();
        String email = str(b, "email");
        String password = str(b, "password");
        if (isBlank(email) || isBlank(password)) throw Failure.badRequest();
        if (s.userByEmail(email) != null) throw Failure.conflict("EMAIL_TAKEN");
        User u = new User();
        u.id = s.newId();
        u.email = email.trim();
        u.password = password;
        u.firstName = orEmpty(str(b, "firstName"));
        u.lastName = orEmpty(str(b, "lastName"));
        u.createdAt = System.currentTimeMillis();
        s.users.put(u.id, u);
        return idObject(u.id);
    }

    Object login(Req r) throws Failure {
        JsonObject b = r.json();
        User u = s.userByEmail(str(b, "email"));
        String password = str(b, "password");
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new Failure(401, "INVALID_CREDENTIALS");
        }
        return loginReply(u);
    }

    Object loginFacebook(Req r) throws Failure {
        String accessToken = str(r.json(), "accessToken");
        if (isBlank(accessToken)) throw Failure.badRequest();
        User u = s.userByFacebook(accessToken);
        if (u == null) {
            u = new User();
            u.id = s.newId();
            u.facebookId = accessToken;
            u.firstName = "Facebook";
            u.lastName = "User";
            u.createdAt = System.currentTimeMillis();
            s.users.put(u.id, u);
        }
        return loginReply(u);
    }

    private JsonObject loginReply(User u) {
        String token = s.newToken();
        s.tokens.put(token, u.id);
        JsonObject o = idObject(u.id);
        o.addProperty("token", token);
        return o;
    }

    /** Always {} so that nobody learns which emails have accounts; the request is only recorded. */
    Object resetRequest(Req r) throws Failure {
        String email = str(r.json(), "email");
        if (!isBlank(email)) {
            ResetRequest rr = new ResetRequest();
            rr.email = email.trim();
            User u = s.userByEmail(email);
            rr.userId = u == null ? null : u.id;
            rr.code = s.newCode();
            rr.at = System.currentTimeMillis();
            s.resetRequests.add(rr);
        }
        return new JsonObject();
    }

    /** Sets the caller's password (body {token, password}; the token is the header's again). */
    Object resetPassword(Req r) throws Failure {
        User me = auth(r);
        JsonObject b = r.json();
        String token = str(b, "token");
        if (token != null && !me.id.equals(s.tokens.get(token))) throw Failure.forbidden();
        String password = str(b, "password");
        if (isBlank(password)) throw Failure.badRequest();
        me.password = password;
        return new JsonObject();
    }

    Object me(Req r) throws Failure {
        return wrap("user", userModel(auth(r)));
    }

    Object userInfo(Req r) throws Failure {
        auth(r);
        return wrap("user", userModel(user(r.param(0))));
    }

    Object updateUser(Req r) throws Failure {
        User me = auth(r);
        User target = user(r.param(0));
        if (target != me) throw Failure.forbidden();
        JsonObject b = r.json();
        String email = str(b, "email");
        if (email != null && !email.trim().isEmpty()) {
            User other = s.userByEmail(email);
            if (other != null && other != me) throw Failure.conflict("EMAIL_TAKEN");
        }
        Integer age = null;
        String ageText = str(b, "age");
        if (ageText != null && !ageText.trim().isEmpty()) {
            try {
                age = (int) Double.parseDouble(ageText.trim());
            } catch (NumberFormatException e) {
                throw Failure.badRequest();
            }
        }
        Boolean gdpr = bool(b, "gdpr");
        // all checks passed: apply what was sent (Gson drops nulls, so a missing field is unchanged)
        if (email != null && !email.trim().isEmpty()) me.email = email.trim();
        if (str(b, "firstName") != null) me.firstName = str(b, "firstName");
        if (str(b, "lastName") != null) me.lastName = str(b, "lastName");
        if (str(b, "bio") != null) me.bio = str(b, "bio");
        if (str(b, "country") != null) me.country = str(b, "country");
        if (age != null) me.age = Math.max(0, age);
        if (gdpr != null) me.gdpr = gdpr;
        return new JsonObject();
    }

    Object uploadUserPicture(Req r) throws Failure {
        User me = auth(r);
        String id = storeUpload(r);
        s.dropImage(me.profileImage);
        me.profileImage = id;
        return new JsonPrimitive(id);
    }

    Object deleteUserPicture(Req r) throws Failure {
        User me = auth(r);
        s.dropImage(me.profileImage);
        me.profileImage = "";
        return new JsonObject();
    }

    Object myPicture(Req r) throws Failure {
        return image(auth(r).profileImage);
    }

    Object userPicture(Req r) throws Failure {
        auth(r);
        return image(user(r.param(0)).profileImage);
    }

    /** Body {email, password} must be the caller's own credentials for the account {id}. */
    Object deleteUser(Req r) throws Failure {
        User me = auth(r);
        User target = user(r.param(0));
        if (target != me) throw Failure.forbidden();
        JsonObject b = r.json();
        String email = str(b, "email");
        String password = str(b, "password");
        if (email == null || !me.email.equalsIgnoreCase(email.trim())
                || me.password == null || !me.password.equals(password)) {
            throw new Failure(403, "INVALID_CREDENTIALS");
        }
        s.deleteUser(me);
        return new JsonObject();
    }

    Object facebookDeleteUser(Req r) throws Failure {
        User me = auth(r);
        User target = user(r.param(0));
        if (target != me || me.facebookId == null) throw Failure.forbidden();
        s.deleteUser(me);
        return new JsonObject();
    }

    /** All users; text filters first/last name and email. */
    Object searchUsers(Req r) throws Failure {
        auth(r);
        return usersReply(new ArrayList<>(s.users.values()), r);
    }

    /** Users who share any trip with the caller. */
    Object searchMyUsers(Req r) throws Failure {
        User me = auth(r);
        Set<String> ids = new LinkedHashSet<>();
        for (Trip t : s.tripsOf(me.id)) {
            ids.add(t.ownerId);
            ids.addAll(t.members);
        }
        ids.remove(me.id);
        List<User> users = new ArrayList<>();
        for (String id : ids) {
            User u = s.users.get(id);
            if (u != null) users.add(u);
        }
        return usersReply(users, r);
    }

    private Object usersReply(List<User> users, Req r) {
        String text = lower(r.query("text"));
        List<User> hits = new ArrayList<>();
        for (User u : users) {
            if (text.isEmpty() || lower(u.firstName).contains(text) || lower(u.lastName).contains(text)
                    || lower(u.email).contains(text) || lower(u.firstName + " " + u.lastName).contains(text)) {
                hits.add(u);
            }
        }
        JsonArray arr = new JsonArray();
        for (User u : page(hits, r.queryInt("page"), r.queryInt("number"))) arr.add(member(u.id));
        return wrap("users", arr);
    }

    // =========================================================================================
    // Trips
    // =========================================================================================

    Object myTrips(Req r) throws Failure {
        User me = auth(r);
        JsonArray arr = new JsonArray();
        for (Trip t : s.tripsOf(me.id)) arr.add(myTripModel(t));
        return wrap("trips", arr);
    }

    Object createTrip(Req r) throws Failure {
        User me = auth(r);
        JsonObject b = r.json();
        String title = str(b, "title");
        if (isBlank(title)) throw Failure.badRequest();
        if (s.titleTaken(me.id, title, null)) throw Failure.conflict("TITLE_TAKEN");
        Boolean isPublic = bool(b, "isPublic");
        Trip t = newTrip(me, title.trim(), isPublic != null && isPublic);
        String description = str(b, "description");
        if (description != null) t.description = description;
        return idObject(t.id);
    }

    private Trip newTrip(User owner, String title, boolean isPublic) {
        Trip t = new Trip();
        t.id = s.newId();
        t.title = title;
        t.ownerId = owner.id;
        t.notificationsMembers.add(owner.id);
        t.isPublic = isPublic;
        t.invitationCode = s.newCode();
        t.createdAt = System.currentTimeMillis();
        t.seq = s.nextSeq();
        s.trips.put(t.id, t);
        return t;
    }

    /** Lenient read: public trips, own/joined trips, or a matching share code ("" = none). */
    Object getTrip(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireRead(t, me, r.query("share_code"));
        return wrap("trip", tripModel(t));
    }

    Object editTitle(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        String title = str(r.json(), "title");
        if (isBlank(title)) throw Failure.badRequest();
        if (s.titleTaken(me.id, title, t)) throw Failure.conflict("TITLE_TAKEN");
        t.title = title.trim();
        return new JsonObject();
    }

    Object editDescription(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        String description = str(r.json(), "description");
        if (description == null) throw Failure.badRequest();
        t.description = description;
        return new JsonObject();
    }

    /** Body {"enable": bool} is the new isPublic; owner only. */
    Object editIsPublic(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireOwner(t, me);
        Boolean enable = bool(r.json(), "enable");
        if (enable == null) throw Failure.badRequest();
        t.isPublic = enable;
        return new JsonObject();
    }

    /** Body {"disable": bool}: true removes the caller from notificationsMembers, false adds. */
    Object editNotifications(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Boolean disable = bool(r.json(), "disable");
        if (disable == null) throw Failure.badRequest();
        t.notificationsMembers.remove(me.id);
        if (!disable) t.notificationsMembers.add(me.id);
        return new JsonObject();
    }

    Object leaveTrip(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        if (t.ownerId.equals(me.id)) throw Failure.badRequest();     // the owner deletes instead
        if (!t.members.contains(me.id)) throw Failure.forbidden();
        t.members.remove(me.id);
        t.notificationsMembers.remove(me.id);
        return new JsonObject();
    }

    Object joinTrip(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        if (Store.isOwnerOrMember(t, me.id)) throw Failure.conflict("ALREADY_MEMBER");
        String code = str(r.json(), "invitationCode");
        if (isBlank(code) || t.invitationCode.isEmpty() || !t.invitationCode.equals(code.trim())) {
            throw Failure.forbidden();
        }
        t.members.add(me.id);
        if (!t.notificationsMembers.contains(me.id)) t.notificationsMembers.add(me.id);
        return new JsonObject();
    }

    /** DELETE trips/{id}/ (trailing slash); owner only. */
    Object deleteTrip(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireOwner(t, me);
        s.deleteTrip(t);
        return new JsonObject();
    }

    Object removeMember(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireOwner(t, me);
        String memberId = r.param(1);
        if (memberId.equals(t.ownerId)) throw Failure.badRequest();
        if (!t.members.remove(memberId)) throw Failure.notFound();
        t.notificationsMembers.remove(memberId);
        return new JsonObject();
    }

    /** Copies a readable trip (places, links, images under new ids) into a new trip owned by the caller. */
    Object cloneTrip(Req r) throws Failure {
        User me = auth(r);
        Trip src = trip(r.param(0));
        requireRead(src, me, null);
        String title = src.title;
        for (int n = 1; s.titleTaken(me.id, title, null); n++) {
            title = src.title + (n == 1 ? " (copy)" : " (copy " + n + ")");
        }
        Trip t = newTrip(me, title, false);
        t.description = src.description;
        t.coverImage = s.copyImage(src.coverImage);
        for (Place p : src.places) {
            Place c = new Place();
            c.id = s.newId();
            c.name = p.name;
            c.category = p.category;
            c.placeId = p.placeId;
            c.lng = p.lng;
            c.lat = p.lat;
            c.sourceUrl = p.sourceUrl;
            c.image = s.copyImage(p.image);
            c.creatorId = me.id;
            for (Link l : p.urls) c.urls.add(copyLink(l));
            t.places.add(c);
        }
        for (Link l : src.urls) t.urls.add(copyLink(l));
        return new JsonObject();
    }

    private Link copyLink(Link l) {
        Link c = new Link();
        c.id = s.newId();
        c.title = l.title;
        c.url = l.url;
        c.description = l.description;
        c.image = l.image;
        return c;
    }

    Object uploadCover(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        String id = storeUpload(r);
        s.dropImage(t.coverImage);
        t.coverImage = id;
        return new JsonPrimitive(id);
    }

    /** 200 even when there is no cover. */
    Object deleteCover(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        s.dropImage(t.coverImage);
        t.coverImage = "";
        return new JsonObject();
    }

    Object getCover(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireRead(t, me, r.query("invitation_code"));
        return image(t.coverImage);
    }

    /** The trip's code, made with the trip: it is both the invitation code and the share code. */
    Object invitationCode(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        if (t.invitationCode.isEmpty()) t.invitationCode = s.newCode();
        JsonObject o = idObject(t.id);
        o.addProperty("invitationCode", t.invitationCode);
        return o;
    }

    Object inviteTripInfo(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireInvite(t, me, r.query("invitation_code"));
        JsonObject o = new JsonObject();
        o.addProperty("title", t.title);
        o.addProperty("description", t.description);
        return o;
    }

    Object inviteTripImage(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireInvite(t, me, r.query("invitation_code"));
        return image(t.coverImage);
    }

    // ---- public listing and search -------------------------------------------

    /** trips/public?number&page: public trips, newest first; number 0 = 10, page 0 = 1. */
    Object publicTrips(Req r) throws Failure {
        auth(r);
        int number = r.queryInt("number");
        List<Trip> hits = page(s.publicTrips(), r.queryInt("page"), number <= 0 ? PUBLIC_PAGE_DEFAULT : number);
        JsonArray arr = new JsonArray();
        for (Trip t : hits) arr.add(publicTripModel(t, t.places));
        return wrap("trips", arr);
    }

    /**
     * trips/search, three uses: with member = that user's public trips (MyTripModel shape); with
     * no parameter at all = featured (public, newest first, at most 10); otherwise public trips
     * filtered by text (title) and place (only the matching places kept), PublicTripModel shape.
     */
    Object searchTrips(Req r) throws Failure {
        auth(r);
        String member = r.query("member");
        if (member != null) {
            List<Trip> theirs = new ArrayList<>();
            for (Trip t : s.tripsOf(member)) {
                if (t.isPublic) theirs.add(t);
            }
            JsonArray arr = new JsonArray();
            for (Trip t : page(theirs, r.queryInt("page"), r.queryInt("number"))) arr.add(myTripModel(t));
            return wrap("trips", arr);
        }
        boolean noParams = r.query("text") == null && r.query("place") == null
                && r.query("page") == null && r.query("number") == null;
        if (noParams) {
            List<Trip> all = s.publicTrips();
            JsonArray arr = new JsonArray();
            for (Trip t : all.subList(0, Math.min(FEATURED_COUNT, all.size()))) arr.add(publicTripModel(t, t.places));
            return wrap("trips", arr);
        }
        return tripSearchReply(s.publicTrips(), r);
    }

    /** The same filters as trips/search, over the caller's own and joined trips. */
    Object searchMyTrips(Req r) throws Failure {
        User me = auth(r);
        return tripSearchReply(s.tripsOf(me.id), r);
    }

    private Object tripSearchReply(List<Trip> trips, Req r) {
        String text = lower(r.query("text"));
        String place = lower(r.query("place"));
        List<JsonObject> hits = new ArrayList<>();
        for (Trip t : trips) {
            if (!text.isEmpty() && !lower(t.title).contains(text)) continue;
            List<Place> places = t.places;
            if (!place.isEmpty()) {
                places = new ArrayList<>();
                for (Place p : t.places) {
                    if (lower(p.name).contains(place) || lower(p.category).contains(place)) places.add(p);
                }
                if (places.isEmpty()) continue;
            }
            hits.add(publicTripModel(t, places));
        }
        JsonArray arr = new JsonArray();
        for (JsonObject o : page(hits, r.queryInt("page"), r.queryInt("number"))) arr.add(o);
        return wrap("trips", arr);
    }

    // ---- links -----------------------------------------------------------------------

    Object addTripUrl(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Link l = newLink(r.json());
        t.urls.add(l);
        return new JsonPrimitive(l.id);
    }

    Object deleteTripUrl(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Link l = Store.link(t.urls, r.param(1));
        if (l == null) throw Failure.notFound();
        t.urls.remove(l);
        return new JsonObject();
    }

    Object addPlaceUrl(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Place p = place(t, r.param(1));
        Link l = newLink(r.json());
        p.urls.add(l);
        return new JsonPrimitive(l.id);
    }

    Object deletePlaceUrl(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Place p = place(t, r.param(1));
        Link l = Store.link(p.urls, r.param(2));
        if (l == null) throw Failure.notFound();
        p.urls.remove(l);
        return new JsonObject();
    }

    private Link newLink(JsonObject b) throws Failure {
        String url = str(b, "url");
        if (isBlank(url)) throw Failure.badRequest();
        Link l = new Link();
        l.id = s.newId();
        l.url = url.trim();
        l.title = isBlank(str(b, "title")) ? l.url : str(b, "title");
        l.description = orEmpty(str(b, "description"));
        l.image = orEmpty(str(b, "image"));
        return l;
    }

    // ---- places ----------------------------------------------------------------------

    /** Form-urlencoded: placeId, name, coordinates[] (lng then lat), category, notes, url. */
    Object addPlace(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Map<String, List<String>> f = r.form();
        List<String> coords = new ArrayList<>();
        if (f.containsKey("coordinates[]")) coords.addAll(f.get("coordinates[]"));
        if (f.containsKey("coordinates")) coords.addAll(f.get("coordinates"));
        String name = first(f, "name");
        if (isBlank(name) || coords.size() != 2) throw Failure.badRequest();
        Place p = new Place();
        try {
            p.lng = Double.parseDouble(coords.get(0).trim());
            p.lat = Double.parseDouble(coords.get(1).trim());
        } catch (NumberFormatException e) {
            throw Failure.badRequest();
        }
        p.id = s.newId();
        p.name = name.trim();
        p.category = orEmpty(first(f, "category"));
        p.placeId = orEmpty(first(f, "placeId"));
        p.creatorId = me.id;
        String notes = first(f, "notes");
        if (!isBlank(notes)) p.notes.put(me.id, notes);
        String url = first(f, "url");
        if (!isBlank(url)) {
            p.sourceUrl = url.trim();
            p.image = s.copyImage(heldImageId(p.sourceUrl, r.host));
        }
        t.places.add(p);
        return idObject(p.id);
    }

    Object deletePlace(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Place p = place(t, r.param(1));
        t.places.remove(p);
        s.dropImage(p.image);
        return new JsonObject();
    }

    Object uploadPlaceImage(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Place p = place(t, r.param(1));
        String id = storeUpload(r);
        s.dropImage(p.image);
        p.image = id;
        return new JsonPrimitive(id);
    }

    Object getPlaceImage(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireRead(t, me, r.query("invitation_code"));
        return image(place(t, r.param(1)).image);
    }

    Object invitePlaceImage(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireInvite(t, me, r.query("invitation_code"));
        return image(place(t, r.param(1)).image);
    }

    /** Body {"notes"}: one note per author; "" removes the caller's note. */
    Object editNotes(Req r) throws Failure {
        User me = auth(r);
        Trip t = trip(r.param(0));
        requireMember(t, me);
        Place p = place(t, r.param(1));
        String notes = str(r.json(), "notes");
        if (notes == null) throw Failure.badRequest();
        if (notes.trim().isEmpty()) {
            p.notes.remove(me.id);
        } else {
            p.notes.put(me.id, notes);
        }
        return new JsonObject();
    }

    // ---- images without a token, and the image search --------------------------------

    Object imageById(Req r) throws Failure {
        return image(r.param(0));
    }

    /**
     * Google Custom Search shape. q is "name,address"; a held place image whose place name (or
     * trip cover whose title) matches best wins. The link is this server's token-free image URL.
     */
    Object imageSearch(Req r) throws Failure {
        // Unlike the Custom Search JSON API, which searches the web and can return up to ten items
        // a page, this handler reads only q, ignores every other parameter, and returns at most
        // one item, chosen from the images it holds.
        String q = orEmpty(r.query("q")).trim();
        String namePart = lower(q.contains(",") ? q.substring(0, q.indexOf(',')) : q);
        Set<String> words = words(q);
        String best = null;
        int bestScore = 0;
        for (Trip t : Store.newestFirst(new ArrayList<>(s.trips.values()))) {
            List<String[]> candidates = new ArrayList<>();          // {name, imageId}
            for (Place p : t.places) candidates.add(new String[]{p.name, p.image});
            candidates.add(new String[]{t.title, t.coverImage});
            for (String[] c : candidates) {
                if (c[1].isEmpty() || !s.images.containsKey(c[1])) continue;
                int score = matchScore(lower(c[0]), namePart, words);
                if (score > bestScore) {
                    bestScore = score;
                    best = c[1];
                }
            }
        }
        JsonObject o = new JsonObject();
        if (best != null) {
            JsonObject item = new JsonObject();
            item.addProperty("link", "http://" + r.host + "/api/images/" + best);
            JsonArray items = new JsonArray();
            items.add(item);
            o.add("items", items);
        }
        return o;
    }

    /** 3 = same name, 2 = one name contains the other, 1 = a shared word, 0 = no match. */
    private static int matchScore(String name, String namePart, Set<String> queryWords) {
        if (name.isEmpty()) return 0;
        if (!namePart.isEmpty() && name.equals(namePart)) return 3;
        if (!namePart.isEmpty() && (name.contains(namePart) || namePart.contains(name))) return 2;
        for (String w : words(name)) {
            if (queryWords.contains(w)) return 1;
        }
        return 0;
    }

    private static Set<String> words(String text) {
        Set<String> out = new LinkedHashSet<>();
        for (String w : lower(text).split("[\\s,]+")) {
            if (w.length() >= 2) out.add(w);
        }
        return out;
    }

    private static final Pattern HELD_IMAGE = Pattern.compile(
            "^/api/(?:images/([^/]+)|trips/([^/]+)/(?:image|invite-trip-image)"
                    + "|trips/([^/]+)/places/([^/]+)/(?:image|invite-place-image)|users/([^/]+)/picture)/?$");

    /** The id of the image a URL of this server points to, or null. */
    private String heldImageId(String url, String requestHost) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            return null;
        }
        if (uri.getHost() == null || uri.getRawPath() == null) return null;
        String hostPort = uri.getHost() + ":" + (uri.getPort() < 0 ? 80 : uri.getPort());
        boolean sameHost = hostPort.equalsIgnoreCase(requestHost.contains(":") ? requestHost : requestHost + ":80")
                || ((uri.getHost().equals("127.0.0.1") || uri.getHost().equalsIgnoreCase("localhost")) && uri.getPort() == port);
        if (!sameHost) return null;
        Matcher m = HELD_IMAGE.matcher(uri.getRawPath());
        if (!m.matches()) return null;
        if (m.group(1) != null) return m.group(1);
        if (m.group(2) != null) {
            Trip t = s.trips.get(m.group(2));
            return t == null ? null : t.coverImage;
        }
        if (m.group(3) != null) {
            Trip t = s.trips.get(m.group(3));
            Place p = t == null ? null : Store.place(t, m.group(4));
            return p == null ? null : p.image;
        }
        User u = s.users.get(m.group(5));
        return u == null ? null : u.profileImage;
    }

    // =========================================================================================
    // JSON shapes, as the app's models read them
    // =========================================================================================

    /** MemberModel: {_id, profileImage, firstName, lastName, bio}; also serves as Creator/Author. */
    private JsonObject member(String userId) {
        User u = s.users.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("_id", userId);
        o.addProperty("profileImage", u == null ? "" : u.profileImage);
        o.addProperty("firstName", u == null ? "" : u.firstName);
        o.addProperty("lastName", u == null ? "" : u.lastName);
        o.addProperty("bio", u == null ? "" : u.bio);
        return o;
    }

    private JsonObject userModel(User u) {
        JsonObject o = member(u.id);
        o.addProperty("email", u.email);
        o.addProperty("country", u.country);
        o.addProperty("age", u.age);
        o.addProperty("createdAt", iso(u.createdAt));
        o.addProperty("gdpr", u.gdpr);
        JsonArray social = new JsonArray();
        if (u.facebookId != null) {
            JsonObject fb = new JsonObject();
            fb.addProperty("provider", "facebook");
            fb.addProperty("id", u.facebookId);
            social.add(fb);
        }
        o.add("socialProfiles", social);
        return o;
    }

    private static JsonArray images(Trip t) {
        JsonArray a = new JsonArray();
        if (!t.coverImage.isEmpty()) a.add(t.coverImage);
        return a;
    }

    private static JsonObject baseTrip(Trip t) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("description", t.description);
        o.add("images", images(t));
        o.addProperty("isPublic", t.isPublic);
        o.addProperty("createdAt", iso(t.createdAt));
        return o;
    }

    /** TripModel (GET trips/{id}). */
    private JsonObject tripModel(Trip t) {
        JsonObject o = baseTrip(t);
        o.add("owner", member(t.ownerId));
        JsonArray members = new JsonArray();
        for (String id : t.members) members.add(member(id));
        o.add("members", members);
        JsonArray places = new JsonArray();
        for (Place p : t.places) places.add(placeModel(p, true));
        o.add("places", places);
        o.add("notificationsMembers", strings(t.notificationsMembers));
        o.addProperty("invitationCode", t.invitationCode);
        o.add("urls", links(t.urls));
        return o;
    }

    /** MyTripModel: members as id strings (owner excluded), places as SimplePlaceModel. */
    private JsonObject myTripModel(Trip t) {
        JsonObject o = baseTrip(t);
        o.add("members", strings(t.members));
        JsonArray places = new JsonArray();
        for (Place p : t.places) places.add(placeModel(p, false));
        o.add("places", places);
        return o;
    }

    /** PublicTripModel (also read as FeatureCommunityTripModel): owner object, PlaceModel places. */
    private JsonObject publicTripModel(Trip t, List<Place> shownPlaces) {
        JsonObject o = baseTrip(t);
        o.add("owner", member(t.ownerId));
        JsonArray places = new JsonArray();
        for (Place p : shownPlaces) places.add(placeModel(p, true));
        o.add("places", places);
        return o;
    }

    /** PlaceModel (creator object) or SimplePlaceModel (creator id string). */
    private JsonObject placeModel(Place p, boolean creatorObject) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("category", p.category);
        o.addProperty("image", p.image);
        JsonArray coords = new JsonArray();
        coords.add(p.lng);
        coords.add(p.lat);
        o.add("coordinates", coords);
        o.addProperty("placeId", p.placeId);
        if (creatorObject) {
            o.add("creator", member(p.creatorId));
            JsonArray notes = new JsonArray();
            for (Map.Entry<String, String> n : p.notes.entrySet()) {
                JsonObject note = new JsonObject();
                note.addProperty("text", n.getValue());
                note.add("author", member(n.getKey()));
                notes.add(note);
            }
            o.add("notes", notes);
            o.add("urls", links(p.urls));
        } else {
            o.addProperty("creator", p.creatorId);
        }
        return o;
    }

    private static JsonArray links(List<Link> list) {
        JsonArray a = new JsonArray();
        for (Link l : list) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", l.id);
            o.addProperty("title", l.title);
            o.addProperty("url", l.url);
            o.addProperty("description", l.description);
            o.addProperty("image", l.image);
            a.add(o);
        }
        return a;
    }

    // =========================================================================================
    // Helpers
    // =========================================================================================

    private User auth(Req r) throws Failure {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) throw Failure.unauthorized();
        String userId = s.tokens.get(h.substring(7).trim());
        User u = userId == null ? null : s.users.get(userId);
        if (u == null) throw Failure.unauthorized();
        return u;
    }

    private User user(String id) throws Failure {
        User u = s.users.get(id);
        if (u == null) throw Failure.notFound();
        return u;
    }

    private Trip trip(String id) throws Failure {
        Trip t = s.trips.get(id);
        if (t == null) throw Failure.notFound();
        return t;
    }

    private static Place place(Trip t, String placeId) throws Failure {
        Place p = Store.place(t, placeId);
        if (p == null) throw Failure.notFound();
        return p;
    }

    private static boolean codeMatches(Trip t, String code) {
        return code != null && !code.trim().isEmpty() && code.trim().equals(t.invitationCode);
    }

    private static void requireRead(Trip t, User u, String code) throws Failure {
        if (!t.isPublic && !Store.isOwnerOrMember(t, u.id) && !codeMatches(t, code)) throw Failure.forbidden();
    }

    /** Invitation views: the code must match, unless the caller could read the trip anyway. */
    private static void requireInvite(Trip t, User u, String code) throws Failure {
        if (!codeMatches(t, code) && !Store.isOwnerOrMember(t, u.id) && !t.isPublic) throw Failure.forbidden();
    }

    private static void requireMember(Trip t, User u) throws Failure {
        if (!Store.isOwnerOrMember(t, u.id)) throw Failure.forbidden();
    }

    private static void requireOwner(Trip t, User u) throws Failure {
        if (!t.ownerId.equals(u.id)) throw Failure.forbidden();
    }

    /** Stores the multipart part "image" and returns its new image id. */
    private String storeUpload(Req r) throws Failure {
        Part part = r.part("image");
        if (part == null || part.data.length == 0) throw Failure.badRequest();
        return s.putImage(part.data, contentType(part.contentType, part.data));
    }

    /** The declared type when concrete, else one sniffed from the bytes ("image/*" is not concrete). */
    private static String contentType(String declared, byte[] b) {
        if (declared != null && declared.contains("/") && !declared.contains("*")) return declared;
        if (b.length >= 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length >= 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) return "image/jpeg";
        if (b.length >= 4 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "image/gif";
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        if (b.length >= 2 && b[0] == 'B' && b[1] == 'M') return "image/bmp";
        return "application/octet-stream";
    }

    private Image image(String imageId) throws Failure {
        Image img = imageId == null || imageId.isEmpty() ? null : s.images.get(imageId);
        if (img == null) throw Failure.notFound();
        return img;
    }

    /** 1-based page of {@code number} items; page 0 = 1; number 0 = everything (on page 1 only). */
    private static <T> List<T> page(List<T> all, int page, int number) {
        int p = Math.max(page, 1);
        if (number <= 0) return p == 1 ? all : Collections.<T>emptyList();
        long from = (long) (p - 1) * number;
        if (from >= all.size()) return Collections.emptyList();
        return all.subList((int) from, (int) Math.min(all.size(), from + number));
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject idObject(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        return o;
    }

    private static JsonArray strings(Collection<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** A string field; numbers and booleans are given as text; null when absent or JSON null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A boolean field sent as a JSON boolean or as the text "true"/"false"; null otherwise. */
    private static Boolean bool(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null) return null;
        if (v.trim().equalsIgnoreCase("true")) return Boolean.TRUE;
        if (v.trim().equalsIgnoreCase("false")) return Boolean.FALSE;
        return null;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static boolean isBlank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String orEmpty(String v) {
        return v == null ? "" : v;
    }

    private static String lower(String v) {
        return v == null ? "" : v.trim().toLowerCase(Locale.ROOT);
    }

    /** ISO-8601 in UTC with milliseconds, e.g. 2020-05-01T10:00:00.000Z. */
    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
