package standin;

/** Stand-in server endpoints of the home tab, the application form and the store lists. */
class StoreEndpoints {

    static void register(StandInServer s) {
    }
}
