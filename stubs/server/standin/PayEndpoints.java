package standin;

/** Stand-in server endpoints of payment and points. */
class PayEndpoints {

    static void register(StandInServer s) {
    }
}
