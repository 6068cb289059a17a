/*
 * Renders a TV program-guide screen. EpgScreen collects the view-model flows and, only when the
 * state is Success and a program is selected, passes them to EpgContent. EpgContent stacks several
 * layers: a player for NOW programs or a background image, two gradient overlays, the focused
 * program's details above the channel grid, and an optional more-sports dialog. Back presses close
 * the dialog if it is open; otherwise they close playback and then run the caller's back action.
 * Pill focus in AllChannels goes back up through focusSports, where the MORE_SPORTS pill uses the
 * selectedIndex held in EpgContent.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.black000
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.fontSize18
import com.beltera.common.compose.mobile.theme.fontSize20
import com.beltera.common.compose.mobile.theme.fontSize24
import com.beltera.common.compose.mobile.theme.fontSize30
import com.beltera.common.compose.mobile.theme.fontSize32
import com.beltera.common.compose.mobile.theme.fontSize40
import com.beltera.common.compose.mobile.theme.fontSize56
import com.beltera.common.compose.mobile.theme.fontSize9
import com.beltera.common.compose.mobile.theme.oscine
import com.beltera.common.compose.mobile.theme.size0
import com.beltera.common.compose.mobile.theme.size1
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size24
import com.beltera.common.compose.mobile.theme.size4
import com.beltera.common.compose.mobile.theme.size60
import com.beltera.common.compose.mobile.theme.size84
import com.beltera.common.compose.mobile.theme.tarmac100
import com.beltera.common.compose.mobile.theme.white
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgScreenData
import com.beltera.epg.domain.model.Program
import com.beltera.epg.domain.model.ProgramCategory
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.epg.viewmodel.TVEpgViewModel
import com.beltera.tvapp.presentation.player.PlayerViewModel
import com.beltera.tvapp.presentation.player.view.PlayerScreen
import unnamed.DaznMobileFonts

/**
 * Both view models default to Hilt-provided instances. navController may be null, and then a
 * program click still closes playback but navigates nowhere because of the safe call.
 */
@Composable
fun EpgScreen(
    navController: NavController? = null,
    onBackButtonPressed: () -> Unit = {},
    viewModel: TVEpgViewModel = hiltViewModel(),
    playerViewModel: PlayerViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so loadEpgData runs once each time EpgScreen enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.loadEpgData() }
    // Each flow is read through collectAsState, so any new value recomposes EpgScreen with the
    // latest snapshot of all of them.
    val state = viewModel.uiState.collectAsState().value
    val selectedMoreSportPopup = viewModel.moreSportsItemPopup.collectAsState().value
    val allCategoryPills = viewModel.categoryPills.collectAsState().value
    val selectedProgram = viewModel.selectedProgram.collectAsState().value
    val defaultFocusEnabled = viewModel.defaultFocusEnabled.collectAsState().value
    val isFocusedProgramChanged = viewModel.isFocusedProgramChanged.collectAsState().value
    val leftTranslationString = viewModel.getLeftTranslationString.collectAsState().value
    val isPlaybackStarted = playerViewModel.playbackStarted.collectAsState().value
    // Shifts the whole guide right by the collapsed main-menu width so it starts beside the menu.
    val contentModifier = Modifier.padding(start = dimens.mainMenuCollapsedWidth)

    // This check runs during composition, so closePlayback is called on every recomposition for as
    // long as the flag stays true.
    if (isFocusedProgramChanged) {
        playerViewModel.closePlayback()
    }

    // Only Success and Loading draw anything; every other state leaves the screen empty.
    when (state) {
        is TVEpgViewModel.UiState.Success -> {
            // A Success state with no selected program also draws nothing, because EpgContent
            // needs a focused Program.
            selectedProgram?.let {
                EpgContent(
                    focusedProgram = it,
                    channelsData = (state as TVEpgViewModel.UiState.Success).data,
                    onFocusChange = viewModel::onFocusChange,
                    modifier = contentModifier,
                    onCategorySelected = { viewModel.onMoreCategoryCtaClicked(it) },
                    categoriesState = selectedMoreSportPopup,
                    categoryPills = allCategoryPills,
                    getDefaultFocusEnabled = defaultFocusEnabled,
                    onPillClicked = { epgPillData -> viewModel.onEpgPillCtaClicked(epgPillData) },
                    isPlaybackStarted = isPlaybackStarted,
                    leftTimeSuffix = leftTranslationString,
                    changeToEpgMode = playerViewModel::setEpgMode,
                    onBackButtonPressed = {
                        selectedMoreSportPopup?.let {
                            // While the popup is open, back only closes the popup: playback
                            // continues and the caller's back action is not run.
                            viewModel.onCloseMoreSportsCtaClicked()
                        } ?: run {
                            // Playback is closed before the outer back action runs, so leaving the
                            // screen never leaves the player running from here.
                            playerViewModel.closePlayback()
                            onBackButtonPressed()
                        }
                    },
                    onClicked = { eventId ->
                        playerViewModel.closePlayback()
                        navController?.navigate(Screen.Player.createRoute(eventId))
                    },
                )
            }
        }

        is TVEpgViewModel.UiState.Loading -> Loader()
        else -> {}
    }
}

/**
 * Apart from selectedIndex, it keeps no state of its own. It turns callbacks from the dialog, the
 * pills and the back key into the view-model actions that EpgScreen supplies.
 */
@Composable
fun EpgContent(
    focusedProgram: Program,
    channelsData: EpgScreenData,
    onFocusChange: (Program) -> Unit,
    modifier: Modifier,
    onCategorySelected: (EpgPillData) -> Unit,
    categoriesState: EpgPillData.MoreCategoryPill?,
    categoryPills: List<EpgPillData>,
    getDefaultFocusEnabled: Boolean,
    onPillClicked: (EpgPillData) -> Unit,
    isPlaybackStarted: Boolean,
    leftTimeSuffix: String,
    changeToEpgMode: () -> Unit = {},
    onBackButtonPressed: () -> Unit = {},
    onClicked: (String) -> Unit,
) {
    // Index into the more-sports category list. The dialog writes it and the MORE_SPORTS focus
    // branch reads it. It starts at 0 and is reset only when EpgContent leaves composition.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Children of this Box draw in order, so the media comes first, then the gradients, then the
    // text column, then the dialog on top.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The media layer fills the whole area behind the gradients and the program text.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // For a NOW program the player is embedded, and setEpgMode is invoked during
            // composition, so it runs again on each recomposition while the program stays NOW.
            if (focusedProgram.category == ProgramCategory.NOW) {
                changeToEpgMode.invoke()
                PlayerScreen(
                    eventId = focusedProgram.eventId,
                    pinNumber = null,
                    errorAction = {},
                    showDialogFragment = {},
                    safeModeAction = {},
                )
            }
            // The image is drawn after the player in the same Box, so it covers the player until
            // playback starts. After that it disappears and the video shows through.
            if (!isPlaybackStarted) {
                focusedProgram.backgroundImageUrl?.let {
                    EPGBackgroundImage(it)
                }
            }
        }
        // Two gradient backgrounds are layered, and the second draws over the first. The
        // horizontal one shifts from tarmac100 at the left edge to black000 from the midpoint on.
        // The vertical one holds tarmac100 from 70% of the height to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        colorStops = *arrayOf(
                            0f to tarmac100,
                            0.5f to black000,
                        ),
                    ),
                )
                .background(
                    Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0f to black000,
                            0.7f to tarmac100,
                            1f to tarmac100,
                        ),
                    ),
                ),
        )
        // The two children get equal weight, so the program details and the channel grid each take
        // half of the column's height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.TopStart,
            ) {
                FocusedProgramContent(focusedProgram)
            }
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.TopStart,
            ) {
                AllChannels(
                    onFocusChange = onFocusChange,
                    channelsData = channelsData,
                    categories = categoryPills,
                    leftTimeSuffix = leftTimeSuffix,
                    focusSports = { epgPillData ->
                        when (epgPillData.id) {
                            // For these two pills, focusing acts the same as clicking, so moving
                            // focus onto them applies the filter at once.
                            EpgPillData.ALL_SPORTS_ID,
                            EpgPillData.ALL_CHANNELS,
                            -> {
                                onPillClicked(epgPillData)
                            }

                            // Mirrors the dialog: entry 0 goes through onPillClicked and any other
                            // entry through onCategorySelected. For example, with selectedIndex 2,
                            // moreCategoryList[2] is sent to onCategorySelected. The cast requires
                            // that a pill with this id is a MoreCategoryPill.
                            EpgPillData.MORE_SPORTS_ID -> {
                                if (selectedIndex == 0) {
                                    onPillClicked((epgPillData as EpgPillData.MoreCategoryPill).moreCategoryList[selectedIndex])
                                } else {
                                    onCategorySelected(
                                        (epgPillData as EpgPillData.MoreCategoryPill).moreCategoryList[selectedIndex],
                                    )
                                }
                            }
                        }
                    },
                    clickSports = { epgPillData ->
                        onPillClicked(epgPillData)
                    },
                    getDefaultFocusEnabled = getDefaultFocusEnabled,
                    onClicked = onClicked,
                )
            }
        }
        // The dialog exists only while the view model exposes a more-category popup. Dismissing it
        // takes the same back path, which in EpgScreen closes the popup.
        categoriesState?.let {
            // The selection callback stores the chosen index before dispatching it, so a later
            // focus on the MORE_SPORTS pill reuses the same category.
            EPGSportsDialog(
                categories = categoriesState.moreCategoryList,
                selectedCategoryIndex = selectedIndex,
                selectedIndex = { chosenOption ->
                    selectedIndex = chosenOption
                    if (chosenOption == 0) {
                        onPillClicked(categoriesState.moreCategoryList[chosenOption])
                    } else {
                        onCategorySelected(categoriesState.moreCategoryList[chosenOption])
                    }
                },
                onDialogDismiss = { onBackButtonPressed() },
            )
        }
        // Intercepts the system back key for as long as EpgContent is composed and sends it down
        // the same path as dismissing the dialog.
        BackHandler {
            onBackButtonPressed()
        }
    }
}

/**
 * Lays out the focused program's text in the left 45% of the width, using fixed spacers passed
 * through withScreenDensity. The title and the description are each cut to two lines with an
 * ellipsis.
 */
@Composable
fun FocusedProgramContent(
    program: Program,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.45f)
            .wrapContentHeight()
            .padding(start = size60.withScreenDensity()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top gap pushes the channel title down from the screen edge.
        Spacer(modifier = Modifier.height(size84.withScreenDensity()))

        Text(
            text = program.channelTitle,
            style = daznMobileTypography.body4Regular.copy(
                fontSize = fontSize24.withScreenDensity(),
                lineHeight = fontSize30.withScreenDensity(),
            ),
        )

        Spacer(modifier = Modifier.height(13.dp.withScreenDensity()))

        Text(
            text = program.title,
            style = daznMobileTypography.body2Bold.copy(
                fontSize = fontSize40.withScreenDensity(),
                fontWeight = FontWeight.W700,
                fontFamily = DaznMobileFonts.Trim,
                lineHeight = fontSize56.withScreenDensity(),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(modifier = Modifier.height(13.dp.withScreenDensity()))

        // The labels row holds the live, genre, year and HD labels, placed between the title and
        // the description.
        GenresInfo(program)

        Spacer(modifier = Modifier.height(size24.withScreenDensity()))

        Text(
            text = program.description,
            style = daznMobileTypography.body1Regular.copy(
                fontSize = 24.sp.withScreenDensity(),
                fontWeight = FontWeight.W400,
                lineHeight = 30.sp.withScreenDensity(),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The bottom gap keeps space between the description and the edge of the top half.
        Spacer(modifier = Modifier.height(76.dp.withScreenDensity()))
    }
}

/**
 * Always shows genresInfo. The live label, the year and the HD label each appear only when their
 * nullable field is set, so an absent value leaves no gap.
 */
@Composable
fun GenresInfo(program: Program) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        program.liveText?.let {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The width spacer after the live label separates it from the genre text that
                // follows.
                LiveLabel(text = it)
                Spacer(modifier = Modifier.width(size24.withScreenDensity()))
            }
        }
        Text(
            text = program.genresInfo,
            style = daznMobileTypography.body1Regular.copy(
                fontSize = fontSize24.withScreenDensity(),
                fontWeight = FontWeight.W700,
                lineHeight = fontSize32.withScreenDensity(),
            ),
        )
        program.yearText?.let {
            Spacer(modifier = Modifier.height(24.dp.withScreenDensity()))
            Text(
                text = it,
                style = daznMobileTypography.body1Regular.copy(
                    fontSize = fontSize24.withScreenDensity(),
                    fontWeight = FontWeight.W700,
                    lineHeight = fontSize32.withScreenDensity(),
                ),
            )
        }

        program.hdText?.let {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Spacer(modifier = Modifier.width(size4))
                HdLabel(text = it)
            }
        }
    }
}

/**
 * Padding is applied after background, so the padding sits inside the white rounded shape. The
 * sizes here are not passed through withScreenDensity.
 */
@Composable
fun HdLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(
                color = white,
                shape = RoundedCornerShape(size2),
            )
            .padding(horizontal = size2, vertical = size1),
        style = TextStyle(
            fontSize = fontSize9,
            fontWeight = FontWeight.W700,
            fontFamily = oscine,
            lineHeight = fontSize18,
            color = tarmac100,
        ),
        textAlign = TextAlign.Center,
    )
}

/**
 * Fills the available area and centres the spinner, which EpgScreen shows while loading.
 */
@Composable
fun Loader() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularLoadingIndicator()
    }
}

/**
 * The image fills the width and is cropped to fill its bounds, while alignment keeps the top of
 * the picture visible.
 */
@Composable
fun EPGBackgroundImage(url: String) {
    DaznAsyncImage(
        url,
        true,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
        alignment = Alignment.TopCenter,
    )
}

/**
 * Stacks the filter pills, a header row and a vertically scrolling list of channel rows. It tracks
 * which pill is highlighted and shares the header scroll state with the rows.
 */
@Composable
fun AllChannels(
    onFocusChange: (Program) -> Unit,
    channelsData: EpgScreenData,
    categories: List<EpgPillData>,
    leftTimeSuffix: String,
    focusSports: (EpgPillData) -> Unit,
    clickSports: (EpgPillData) -> Unit,
    getDefaultFocusEnabled: Boolean,
    onClicked: (String) -> Unit,
) {
    // The vertical list's own scroll state stays private to this composable.
    val lazyColumnState = rememberLazyListState()
    // The header row's scroll state is passed, together with coroutineScope, to every ChannelItem
    // as lazyRowState.
    val channelHeaderState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Holds a pill id, not a list index, and starts on ALL_CHANNELS. It changes only on focus, not
    // on click.
    var selectedPill by remember {
        mutableIntStateOf(EpgPillData.ALL_CHANNELS)
    }

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentHeight(),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // The focus wrapper records the pill id before forwarding it, so the highlight follows
        // focus. Clicks are forwarded unchanged.
        TVEpgFilters(
            categories = categories,
            selectedSportId = selectedPill,
            focusSports = { epgPillData ->
                selectedPill = epgPillData.id
                focusSports(epgPillData)
            },
            clickSports = { epgPillData ->
                clickSports(epgPillData)
            },
        )
        // The gap separates the filter pills from the header row.
        Spacer(modifier = Modifier.height(size16.withScreenDensity()))

        Column(
            modifier = Modifier.padding(start = size60.withScreenDensity()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The first header stays in place; the remaining ones scroll in the LazyRow.
                Box(
                    modifier = Modifier
                        .padding(
                            start = size0.withScreenDensity(),
                            top = size0.withScreenDensity(),
                            end = size12.withScreenDensity(),
                            bottom = size12.withScreenDensity(),
                        )
                        .width(144.dp.withScreenDensity()),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // channelHeader must be non-empty, because index 0 is read without a check.
                    Text(
                        text = channelsData.channelHeader[0],
                        textAlign = TextAlign.Start,
                        style = daznMobileTypography.body2Bold.copy(
                            fontSize = fontSize20.withScreenDensity(),
                            lineHeight = fontSize24.withScreenDensity(),
                        ),
                    )
                }

                // This LazyRow shares channelHeaderState with the channel rows.
                LazyRow(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    state = channelHeaderState,
                ) {
                    // The loop skips header 0, which is drawn outside. With 4 headers, i runs from
                    // 0 to 2 and headers 1, 2 and 3 become items. With a single header the range
                    // is empty.
                    for (i in 0 until channelsData.channelHeader.size - 1) {
                        val header = channelsData.channelHeader[i + 1]
                        // Each item gets no key, so items are tracked only by their position.
                        item {
                            Box(
                                modifier = Modifier
                                    .padding(
                                        start = size0.withScreenDensity(),
                                        top = size0.withScreenDensity(),
                                        end = size12.withScreenDensity(),
                                        bottom = size12.withScreenDensity(),
                                    )
                                    .width(144.dp.withScreenDensity()),
                                contentAlignment = Alignment.CenterStart,
                            ) {
                                Text(
                                    text = header,
                                    textAlign = TextAlign.Start,
                                    style = daznMobileTypography.body2Bold.copy(
                                        fontSize = fontSize20.withScreenDensity(),
                                        lineHeight = fontSize24.withScreenDensity(),
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
        // The list fills the remaining space and scrolls vertically with lazyColumnState.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = lazyColumnState,
        ) {
            // Every row receives the whole EpgScreenData as columns, along with its index and the
            // shared header state.
            itemsIndexed(channelsData.channels) { index, channel ->
                ChannelItem(
                    index = index,
                    selectedChannel = channel,
                    lazyRowState = channelHeaderState,
                    columns = channelsData,
                    onFocusChange = onFocusChange,
                    defaultFocusEnabled = getDefaultFocusEnabled,
                    leftTimeSuffix = leftTimeSuffix,
                    coroutineScope = coroutineScope,
                    onClicked = onClicked,
                )
            }
        }
    }
}
