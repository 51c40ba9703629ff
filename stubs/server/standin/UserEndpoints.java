package standin;

/** Stand-in server endpoints of the user centre: profile, passwords, poster, addresses, feedback, help, red packets. */
class UserEndpoints {

    static void register(StandInServer s) {
    }
}
