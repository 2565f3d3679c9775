/*
 * Identifiers for the bosses and other opponents, kept in declared order; moving a constant
 * changes its ordinal value.
 */
package welnevio.games.seppe.stakescape.pojo;

public enum Bosses {
    Arma,Bandos,Dks, GiantMole, Kq,Sara,Zammy,Zulrah,Kbd,Cerberus,Kraken,Guard,Hellhound,Man,Corp,Barrows,Venis,FremennikGuard,
    TzhaarKet,Cyclops,PestControlBosses,AbyssalDemon,ElderChaosDruid,Brawler,Defiler,Portal,Ravager,Shifter,Spinner,
    Splasher,Torcher,DarkBeast,ThermoNuclearSmokeDevil,LesserDemon,Farmer,Scorpia,FireGiant,Haunn,
    CrazyArcheologist, ChaosFanatic,ChaosElemental,aberrentSpectre,BrineRats
}
