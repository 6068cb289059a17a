/*
 * Models one download entry as a Parcelable value, with its media, key and CDN details. The
 * nullable start and expiration dates go through LocalDateTimeNullableParceler, and activeCdn is
 * derived from downloadsCdns each time an instance is built, including when it is rebuilt from a
 * Parcel. Sorting with compareTo looks only at each tile's status position in
 * DownloadStatus.order. equals, hashCode and toString are written by hand so that the keyId byte
 * array is compared, hashed and printed by its contents rather than by array identity.
 */
package com.beltera.downloads.api.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.tile.api.parcelize.LocalDateTimeNullableParceler
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.time.LocalDateTime

/**
 * Parcelize writes only the constructor properties, so activeCdn, which sits in the class body, is
 * not stored and is recomputed on unparcel.
 */
@Parcelize
@TypeParceler<LocalDateTime?, LocalDateTimeNullableParceler>
class DownloadsTile(
    val title: String,
    val assetId: String,
    val eventId: String,
    val tournamentName: String,
    val expirationDate: LocalDateTime?,
    val startDate: LocalDateTime?,
    val status: DownloadStatus,
    val progress: Float,
    val length: Long,
    val size: Long,
    val imageUrl: String,
    val downloadTrackKeys: List<DownloadTrackKey>,
    val competitionId: String,
    val sportId: String,
    val shownInBadge: Boolean,
    val keyId: ByteArray,
    val id: String,
    val groupId: String,
    val description: String,
    val notificationId: Int?,
    val downloadsCdns: List<DownloadsCdn>,
    val estimatedSize: Long,
    val useWidevineL3: Boolean,
    val showParentAssetId: String?,
) : Parcelable, Comparable<DownloadsTile> {

    // First CDN marked active, or an empty active placeholder when none is.
    @IgnoredOnParcel
    val activeCdn: DownloadsCdn = downloadsCdns.firstOrNull { it.status == DownloadsCdnStatus.ACTIVE }
        ?: DownloadsCdn(
            manifestUrl = "",
            licenseUrl = "",
            status = DownloadsCdnStatus.ACTIVE,
            cdnTokenData = DownloadCdnTokenData.EMPTY,
        )

    // Returns 0 for any two tiles with the same status, whatever their other fields, so sorted
    // sets or maps keyed by this order keep one tile per status.
    override fun compareTo(other: DownloadsTile): Int {
        // indexOf gives -1 for a status missing from DownloadStatus.order, which the branches
        // below must handle apart from real positions.
        val statusThisIndex: Int = DownloadStatus.order.indexOf(status)
        val statusOtherIndex: Int = DownloadStatus.order.indexOf(other.status)

        return when {
            statusThisIndex == -1 && statusOtherIndex == -1 -> 0
            // An unlisted status sorts before every listed one: -1 against index 0 returns -1.
            statusThisIndex == -1 -> -1
            statusOtherIndex == -1 -> 1
            else -> statusThisIndex.compareTo(statusOtherIndex)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a DownloadsTile subtype.
        if (other?.javaClass != javaClass) return false
        other as DownloadsTile
        if (title != other.title) return false
        if (assetId != other.assetId) return false
        if (eventId != other.eventId) return false
        if (tournamentName != other.tournamentName) return false
        if (expirationDate != other.expirationDate) return false
        if (startDate != other.startDate) return false
        if (status != other.status) return false
        if (progress != other.progress) return false
        if (length != other.length) return false
        if (size != other.size) return false
        if (imageUrl != other.imageUrl) return false
        if (downloadTrackKeys != other.downloadTrackKeys) return false
        if (competitionId != other.competitionId) return false
        if (sportId != other.sportId) return false
        if (shownInBadge != other.shownInBadge) return false
        // Arrays use identity in !=, so contentEquals is needed to match equal key bytes held in
        // separate arrays.
        if (!keyId.contentEquals(other.keyId)) return false
        if (id != other.id) return false
        if (groupId != other.groupId) return false
        if (description != other.description) return false
        if (notificationId != other.notificationId) return false
        if (downloadsCdns != other.downloadsCdns) return false
        if (estimatedSize != other.estimatedSize) return false
        if (useWidevineL3 != other.useWidevineL3) return false
        // activeCdn is derived from downloadsCdns, which is already compared, so this check can
        // only fail if downloadsCdns differs too.
        if (activeCdn != other.activeCdn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + assetId.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + tournamentName.hashCode()
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        // toInt truncates, so progress 0.2f and 0.9f both add 0; equal floats still give equal
        // ints, keeping hashCode consistent with equals.
        result = 31 * result + progress.toInt()
        result = 31 * result + length.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + downloadTrackKeys.hashCode()
        result = 31 * result + competitionId.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + shownInBadge.hashCode()
        result = 31 * result + keyId.contentHashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + description.hashCode()
        // A null notificationId contributes 0, the same as an id of 0.
        result = 31 * result + (notificationId ?: 0)
        result = 31 * result + downloadsCdns.hashCode()
        result = 31 * result + estimatedSize.hashCode()
        result = 31 * result + useWidevineL3.hashCode()
        result = 31 * result + activeCdn.hashCode()
        return result
    }

    // activeCdn is left out of the output; keyId is printed through contentToString so its bytes
    // show.
    override fun toString(): String =
        "DownloadsTile(title=$title, assetId=$assetId, eventId=$eventId, tournamentName=$tournamentName, " +
            "expirationDate=$expirationDate, startDate=$startDate, status=$status, progress=$progress, " +
            "length=$length, size=$size, imageUrl=$imageUrl, downloadTrackKeys=$downloadTrackKeys, " +
            "competitionId=$competitionId, sportId=$sportId, shownInBadge=$shownInBadge, " +
            "keyId=${keyId.contentToString()}, id=$id, groupId=$groupId, description=$description, " +
            "notificationId=$notificationId, downloadsCdns=$downloadsCdns, estimatedSize=$estimatedSize, " +
            "useWidevineL3=$useWidevineL3, showParentAssetId=$showParentAssetId)"

    // Has no members here; extension functions can still target DownloadsTile.Companion.
    companion object
}
