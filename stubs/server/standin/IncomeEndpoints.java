package standin;

/** Stand-in server endpoints of income, withdrawal, bank cards and team. */
class IncomeEndpoints {

    static void register(StandInServer s) {
    }
}
