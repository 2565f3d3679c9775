/*
 * Narrows and orders auction lists: one function copies out a player's auctions into a new list,
 * while the four sort functions reorder the passed list in place by item name, seller, price or
 * amount and return that same list. A caller can therefore filter first, then apply one or more
 * sorts to the result.
 */
package welnevio.games.seppe.stakescape.util

import welnevio.games.seppe.stakescape.pojo.Auction
import welnevio.games.seppe.stakescape.pojo.Player

fun filterAuctionsOnUserId(auctions: MutableList<Auction>, player: Player) : MutableList<Auction> {
    // Keeps auctions whose username equals the player's exactly, building a new list and leaving
    // the input unchanged; no match gives an empty list.
    return auctions.filter { x->x.username ==player.username} as MutableList<Auction>
}
/**
 * The sort is stable, so after sorting by price and then by item name, auctions with the same name
 * stay in price order.
 */
fun sortAuctionsOnItemName(auctions: MutableList<Auction>, ascending: Boolean): MutableList<Auction> {
    if(ascending){
        // Lists with zero or one element are already ordered, so this guard only skips the sort
        // call.
        if(auctions.size>1)auctions.sortBy { filter ->
            filter.itemName
        }
    }else{
        if(auctions.size>1)auctions.sortByDescending { filter ->
            filter.itemName
        }
    }
    return auctions
}
fun sortAuctionsOnSellerName(auctions: MutableList<Auction>, ascending: Boolean): MutableList<Auction> {
    if(ascending){
        if(auctions.size>1)auctions.sortBy { filter ->
            filter.username
        }
    }else{
        if(auctions.size>1)auctions.sortByDescending { filter ->
            filter.username
        }
    }
    return auctions
}
fun sortAuctionsOnPrice(auctions: MutableList<Auction>, ascending: Boolean): MutableList<Auction> {
    if(ascending){
        if(auctions.size>1)auctions.sortBy { filter ->
            filter.value
        }
    }else{
        // sortByDescending is stable too, so equal prices keep their prior relative order.
        if(auctions.size>1)auctions.sortByDescending { filter ->
            filter.value
        }
    }
    return auctions
}

    /**
     * The list returned here is the argument itself, now reordered by amount.
     */
    fun sortAuctionsOnAmount(auctions: MutableList<Auction>, ascending: Boolean): MutableList<Auction> {
        if(ascending){
            if(auctions.size>1)auctions.sortBy { filter ->
               filter.amount
            }
        }else{
            if(auctions.size>1)auctions.sortByDescending { filter ->
              filter.amount
            }
        }
        return auctions
}
