// Stand-in for Firebase Authentication, which no registry here serves: no user is signed in
// unless the caller's own updateCurrentUser sets one.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public void updateCurrentUser(FirebaseUser user) {
        // This takes effect at once; Firebase's updateCurrentUser returns a Task instead.
        currentUser = user;
    }

    public void signOut() {
        currentUser = null;
    }
}
