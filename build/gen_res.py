#!/usr/bin/env python3
"""Dev-time generator of src/main/res/ (run once from the repo root: python3 build/gen_res.py; its output is
committed). It writes the plainest resource for each name the first commit's code gives:

- values/public.xml pins every name of the first commit's R$*.java files to its value;
- layouts: one per ViewBinding class (root type, ids and view types as its bind() says; <merge> when its
  inflate() takes a parent; <include> for a nested binding), and the few layouts other code inflates (LAYOUTS
  below: the views that code finds in them); every other pinned layout is a plain <View>;
- ids, strings (the name itself), colours, dimens, bools, attrs and styleables, styles, menus, navigation
  graphs (values items pointing at res/xml/, since aapt v1 has no res/navigation/), MotionScenes of the
  MotionLayouts whose code names transitions or constraint sets, fonts (a copy of DejaVu Sans) and drawables
  (one small solid PNG each: dark for backgrounds, grey for the rest).
Names that an AAR library defines (android-libs/target/aar/*/R.txt: run `mvn -pl android-libs install` first)
are pinned when the R$ files give them, never redefined.
"""
import collections
import os
import re
import shutil
import struct
import zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'(?m)//[^\n]*', '', s)


def sources():
    for d, _, fs in os.walk(JAVA):
        for f in sorted(fs):
            if f.endswith('.kt') or f.endswith('.java'):
                yield os.path.join(d, f)


# ---------------------------------------------------------------- names the code gives
pinned = collections.defaultdict(dict)          # type -> name -> id
refs = collections.defaultdict(set)             # type -> names the code reads (any package's R)
texts = {}
for p in sources():
    src = strip_comments(open(p, encoding='utf-8', errors='replace').read())
    texts[p] = src
    m = re.match(r'R\$([a-z]+)\.java$', os.path.basename(p))
    if m:
        for n, v in re.findall(r'\b([A-Za-z_]\w*)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', src):
            pinned[m.group(1)][n] = int(v, 0)
        continue
    for q, t, n in re.findall(r'(?<![\w$])((?:[a-z_]\w*\.)*)R[.$]([a-z]+)\.([A-Za-z_]\w*)', src):
        if q != 'android.':
            refs[t].add(n)

# the ids of the fragment containers that are their layouts' roots (no R$ file names them), pinned in free slots so
# that no other id moves
pinned['id'].update({'tv_diagnostics_tool': 0x7f0a0e96, 'tv_player': 0x7f0a0e97})

AAR = os.path.join(ROOT, 'android-libs', 'target', 'aar')   # mvn -pl android-libs install unpacks it
library = set()     # (type, name) the AAR libraries define: pinned if the R$ files give them, never redefined
for d in sorted(os.listdir(AAR)):
    if os.path.exists(os.path.join(AAR, d, 'R.txt')):
        for line in open(os.path.join(AAR, d, 'R.txt')):
            f = line.split()
            if len(f) >= 3:
                library.add((f[1], f[2]))
for t in refs:
    refs[t] = {n for n in refs[t] if (t, n) not in library and n not in pinned[t]}

known_ids = set(pinned['id']) | refs['id']


def camel(name):
    parts = name.split('_')
    return parts[0] + ''.join(x[:1].upper() + x[1:] for x in parts[1:])


id_by_field = {camel(i): i for i in sorted(known_ids)}


def button_word(vid):
    w = [x for x in words(vid).split() if x not in ('button', 'btn', 'cta')]
    return ' '.join(w or words(vid).split())


def words(name):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', ' ', name).replace('_', ' ').strip().lower()


# ---------------------------------------------------------------- classes (supertypes, for view kinds)
supers = {}     # fqn -> super fqn
for p, src in texts.items():
    pk = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
    pk = pk.group(1) if pk else ''
    imps = {i.split('.')[-1]: i for i in re.findall(r'^import\s+([\w.]+)', src, re.M)}
    for m in re.finditer(r'^[ \t]*(?:(?:public|internal|private|open|abstract|final|static)\s+)*class\s+(\w+)'
                         r'(?:<[^>{]*>)?(?:\s+(?:@\w+\s+)?(?:(?:private|internal)\s+)?constructor)?\s*'
                         r'(?:\((?:[^()]|\([^()]*\))*\))?\s*(?::|extends)\s*([\w.]+)', src, re.M):
        sup = m.group(2)
        supers[pk + '.' + m.group(1)] = imps.get(sup, sup if '.' in sup else pk + '.' + sup)

TEXTVIEWS = {'android.widget.TextView', 'android.widget.Button', 'android.widget.EditText', 'android.widget.RadioButton',
             'androidx.appcompat.widget.AppCompatTextView', 'androidx.appcompat.widget.AppCompatButton',
             'androidx.appcompat.widget.AppCompatEditText', 'com.google.android.material.button.MaterialButton',
             'com.google.android.material.textview.MaterialTextView'}


def is_textview(fqn):
    for _ in range(10):
        if fqn in TEXTVIEWS:
            return True
        fqn = supers.get(fqn)
        if not fqn:
            return False
    return False


# ---------------------------------------------------------------- layouts
class Node:
    def __init__(self, cls, vid=None, include=None):
        self.cls, self.id, self.include, self.children = cls, vid, include, []


def tag(fqn):
    if fqn.startswith(('android.widget.', 'android.webkit.')) or \
            fqn in ('android.view.View', 'android.view.ViewStub', 'android.view.SurfaceView',
                    'android.view.TextureView'):
        return fqn.split('.')[-1]
    return fqn


FRAGMENTS = {   # FragmentContainerView id -> the fragment it hosts (as the code that reads it says)
    'schedule_fragment': 'com.beltera.tvapp.presentation.schedule.view.TVScheduleFragment',
    'tv_player': 'com.beltera.tvapp.presentation.player.view.TvPlayerFragment',
    'tv_diagnostics_tool': 'com.beltera.tvapp.presentation.diagnostictool.view.TvDiagnosticsFragment',
}
NAV_HOST = 'androidx.navigation.fragment.NavHostFragment'
STUBS = {   # ViewStub id -> the layout its code inflates without setting one (as the binding it binds says)
    'metadata_stub': 'tile_subtitle_metadata',
    'nfl_game_pass_bundle_stub': 'view_nfl_game_pass_bundling',
    'dazn_freemium_header_stub': 'item_content_header_dazn_freeemium_v1',
}
REQUIRED_ATTRS = {  # custom views whose constructor reads an attribute it can't do without
    'com.beltera.reminders.api.button.ReminderButton': {'app:viewOrigin': '0'},
    'com.beltera.favourites.api.button.FavouriteButton': {'app:favourite_origin': '0'},
    'com.beltera.favourites.api.button.FavouriteEventActionButton': {'app:favourite_origin': '0'},
    'com.beltera.follow.api.button.FollowButton': {'app:follow_origin': '0'},
    'com.beltera.follow.api.button.FollowEventActionButton': {'app:follow_origin': '0'},
}
SCENES = {   # MotionLayout layout -> the constraint sets and transitions (id, start, end) its code names
    'fragment_promotion_buy_addon': (['fully_expanded'], []),
    'fragment_promotion_v2_buy_addon': ([], []),
    'fragment_tiered_pricing_upgrade': (['expanded', 'collapsed'], [('expanded_to_collapsed', 'expanded', 'collapsed')]),
}
SINGLE_CHILD = {'android.widget.ScrollView', 'android.widget.HorizontalScrollView',
                'androidx.core.widget.NestedScrollView'}


def node_xml(n, depth, root=False, scene=None):
    ind = '    ' * depth
    if n.include:
        a = ['layout="@layout/%s"' % n.include]
        if n.id:
            a.append('android:id="@+id/%s"' % n.id)
        return ['%s<include %s />' % (ind, ' '.join(a))]
    a = []
    if n.id:
        a.append('android:id="@+id/%s"' % n.id)
    size = 'match_parent' if root else 'wrap_content'
    a += ['android:layout_width="%s"' % size, 'android:layout_height="%s"' % size]
    if n.cls.endswith('LinearLayout') and n.children:
        a.append('android:orientation="vertical"')
    if n.cls == 'androidx.fragment.app.FragmentContainerView' and n.id:
        name = NAV_HOST if n.id.endswith('nav_host_fragment') else FRAGMENTS.get(n.id)
        if name:
            a.append('android:name="%s"' % name)
    if n.cls == 'android.view.ViewStub' and n.id in STUBS:
        a.append('android:layout="@layout/%s"' % STUBS[n.id])
    if n.id and n.cls.endswith('Button') and (is_textview(n.cls) or (n.cls.startswith('com.beltera.') and
                                                                     n.cls not in supers)):
        a.append('android:text="%s"' % button_word(n.id))
    for k, v in REQUIRED_ATTRS.get(n.cls, {}).items():
        a.append('%s="%s"' % (k, v))
    if scene:
        a.append('app:layoutDescription="@xml/%s"' % scene)
    t = tag(n.cls)
    if not n.children:
        return ['%s<%s %s />' % (ind, t, ' '.join(a))]
    out = ['%s<%s %s>' % (ind, t, ' '.join(a))]
    kids = n.children
    if n.cls in SINGLE_CHILD and len(kids) > 1:
        box = Node('android.widget.LinearLayout')
        box.children = kids
        kids = [box]
    for c in kids:
        out += node_xml(c, depth + 1)
    return out + ['%s</%s>' % (ind, t)]


def layout_xml(root, merge=False, scene=None):
    lines = node_xml(root, 0, root=True, scene=scene) if not merge else \
        ['<merge>'] + [x for c in root.children for x in node_xml(c, 1)] + ['</merge>']
    first = lines[0]
    ns = ANDROID + (' ' + APP if any('app:' in x for x in lines) else '')
    k = first.index('<') + 1 + len(first.strip()[1:].split(' ')[0].rstrip('>'))
    lines[0] = first[:k] + ' ' + ns + first[k:]
    return '<?xml version="1.0" encoding="utf-8"?>\n' + '\n'.join(lines) + '\n'


def balanced(src, i, o='(', c=')'):
    dep = 0
    for j in range(i, len(src)):
        dep += src[j] == o
        dep -= src[j] == c
        if dep == 0:
            return j
    raise ValueError


def split_args(s):
    out, dep, cur = [], 0, ''
    for ch in s:
        if ch in '(<':
            dep += 1
        elif ch in ')>':
            dep -= 1
        if ch == ',' and dep == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    return out + ([cur.strip()] if cur.strip() else [])


bindings = {}   # fqn -> dict


def parse_binding(p, src):
    pk = re.search(r'^package\s+([\w.]+)', src, re.M).group(1)
    cls = os.path.basename(p)[:-5]
    imps = {i.split('.')[-1]: i for i in re.findall(r'^import\s+([\w.]+)\s*;', src, re.M)}

    def fq(t):
        return imps.get(t, t if '.' in t else ('android.view.' + t if t == 'View' else pk + '.' + t))
    fields = {m.group(2): m.group(1) for m in re.finditer(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', src)}
    root_type = re.search(r'public\s+([\w.]+)\s+getRoot\s*\(', src).group(1)
    lay = re.search(r'R[.$]layout\.(\w+)', src)
    merge = bool(re.search(r'inflate\s*\([^)]*LayoutInflater\s+\w+\s*,\s*(?:@\w+\s+)?ViewGroup\s+\w+\s*\)', src)) \
        and not re.search(r'inflate\s*\([^)]*boolean', src)
    # constructor: parameter order -> field
    cm = re.search(r'public\s+%s\s*\(' % cls, src)
    ce = balanced(src, cm.end() - 1)
    params = [a.split()[-1] for a in split_args(re.sub(r'@\w+\s*', '', src[cm.end():ce]))]
    body = src[ce:balanced(src, src.index('{', ce), '{', '}')]
    assign = dict((v, f) for f, v in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', body))
    pfields = [assign.get(x, x) for x in params]
    # bind(): which view (id) or nested binding each constructor argument is
    bm = re.search(r'static\s+%s\s+bind\s*\(\s*(?:@\w+\s+)?View\s+(\w+)\s*\)' % cls, src)
    rootvar = bm.group(1)
    bb = src[bm.end():balanced(src, src.index('{', bm.end()), '{', '}')]
    roots, ids, nested, idvar = {rootvar}, {}, {}, {}
    ev = re.compile(r'(?:[\w.<>]+\s+)?(\w+)\s*=\s*(?:'
                    r'(?P<idv>R[.$]id\.\w+)\s*;|'
                    r'(?:\(\s*[\w.]+\s*\)\s*)?(?:ViewBindings\.findChildViewById\(\s*(?P<r1>\w+)\s*,|'
                    r'(?P<r2>\w+)\.findViewById\()\s*(?P<e>R[.$]id\.\w+|\w+)\s*\)|'
                    r'(?P<nb>\w+Binding)\.bind\(\s*(?P<nv>\w+)\s*\)|'
                    r'(?:\(\s*[\w.]+\s*\)\s*)?(?P<alias>\w+)\s*;)')
    for m in ev.finditer(bb):
        var = m.group(1)
        if m.group('idv'):
            idvar[var] = m.group('idv').split('.')[-1]
        elif m.group('e'):
            e = m.group('e')
            ids[var] = e.split('.')[-1] if e.startswith('R') else idvar[e]
        elif m.group('nb'):
            nested[var] = (m.group('nb'), m.group('nv'))
        elif m.group('alias') in roots:
            roots.add(var)
    nm = re.search(r'return\s+new\s+%s\s*\(' % cls, bb)
    args = split_args(bb[nm.end():balanced(bb, nm.end() - 1)])
    views = []      # (field, kind, value) kind: root | id | include
    for f, a in zip(pfields, args):
        a = re.sub(r'^\(\s*[\w.]+\s*\)\s*', '', a)
        if f == 'rootView':
            continue
        if a in roots:
            views.append((f, 'root', None))
        elif a in ids:
            views.append((f, 'id', ids[a]))
        elif a in nested:
            nb, nv = nested[a]
            views.append((f, 'include', (fq(nb), None if nv in roots else ids.get(nv))))
        else:
            raise ValueError('%s: argument %s' % (cls, a))
    return dict(pkg=pk, cls=cls, fq=fq, fields=fields, root=fq(root_type), layout=lay.group(1) if lay else None,
                merge=merge, views=views)


for p, src in texts.items():
    if os.path.basename(os.path.dirname(p)) == 'databinding' and p.endswith('Binding.java'):
        b = parse_binding(p, src)
        bindings[b['pkg'] + '.' + b['cls']] = b


def binding_layout(b):
    return b['layout'] or re.sub(r'(?<!^)(?=[A-Z])', '_', b['cls'][:-7]).lower()


def binding_tree(b):
    fq = b['fq']
    root = Node(b['root'])
    for f, kind, val in b['views']:
        t = fq(b['fields'][f])
        if kind == 'root':
            if f in id_by_field:
                root.id = id_by_field[f]
            if root.cls == 'android.view.View' and t != 'android.view.View':
                root.cls = t
        elif kind == 'id':
            root.children.append(Node(t, val))
        else:
            nb, vid = val
            root.children.append(Node(None, vid, include=binding_layout(bindings[nb])))
    if root.cls == 'android.view.View' and root.children and not b['merge']:
        root.cls = 'android.widget.LinearLayout'
    return root


layouts = {}    # name -> xml
for fq_, b in sorted(bindings.items()):
    name = binding_layout(b)
    layouts[name] = layout_xml(binding_tree(b), b['merge'], name + '_scene' if name in SCENES else None)


def harvest(files):
    """(id, view class, parent id) of each view that these files find with findViewById."""
    found = collections.OrderedDict()
    byvar = {}
    for rel in files:
        p = os.path.join(JAVA, rel)
        src = texts[p]
        pk = re.search(r'^package\s+([\w.]+)', src, re.M).group(1)
        imps = {i.split('.')[-1]: i for i in re.findall(r'^import\s+([\w.]+)\s*;', src, re.M)}
        decl = dict((n, t) for t, n in re.findall(r'(?:^|[;{(,]|\s)([A-Z][\w.]*)(?:<[^>]*>)?\s+(\w+)\s*[;=,)]', src))
        for m in re.finditer(r'(?:(\w+)\s*=\s*)?(?:\(\s*\(?\s*([A-Z][\w.]*)\s*\)\s*)?(?:\w+\.)*(\w+)\s*\.\s*findViewById'
                             r'(?:<([\w.]+)>)?\(\s*R\.id\.(\w+)\s*\)', src):
            var, cast, recv, gen, vid = m.groups()
            t = gen or cast or decl.get(var or '', 'View')
            t = imps.get(t, t if '.' in t else ('android.view.' + t if t in ('View', 'ViewGroup') else
                                                 'android.widget.' + t if t in WIDGETS else pk + '.' + t))
            if var:
                byvar[var] = vid
            parent = byvar.get(recv)
            if vid not in found or found[vid][0] == 'android.view.View':
                found[vid] = (t, parent)
    return found


WIDGETS = {'TextView', 'ImageView', 'ImageButton', 'Button', 'LinearLayout', 'FrameLayout', 'RelativeLayout',
           'RadioGroup', 'RadioButton', 'ProgressBar', 'EditText', 'CheckBox', 'Space', 'ScrollView'}


def harvested_tree(root_cls, files):
    root = Node(root_cls)
    nodes = {}
    for vid, (t, parent) in harvest(files).items():
        nodes[vid] = Node(t, vid)
    for vid, (t, parent) in harvest(files).items():
        (nodes[parent] if parent in nodes else root).children.append(nodes[vid])
    for n in nodes.values():
        if n.children and n.cls == 'android.view.View':
            n.cls = 'android.widget.FrameLayout'
    return root


F = 'com/fentenex/stats/'
LAYOUTS = {     # layouts that code other than a binding inflates: the views that code finds in them
    'calendar_schedule_header': Node('android.view.View'),
    'tv_calendar_schedule_header': Node('android.view.View'),
    'layout_bottom_banner': Node('com.beltera.messages.ui.banner.BottomBannerView'),
    'layout_custom_snackabar': Node('com.beltera.messages.ui.customsnackbar.CustomSnackbarView'),
    'watch_later_tile_button': Node('com.beltera.watchlater.implementation.view.WatchLaterButton', 'watch_later'),
    'tv_activity_safe_mode': Node('androidx.fragment.app.FragmentContainerView', 'tv_safe_mode_nav_host_fragment'),
    'signup_form': 'com.beltera.signup.implementation.databinding.SignupFormFieldsBinding',
    'signup_form_light': 'com.beltera.signup.implementation.databinding.SignupFormFieldsBinding',
    'tv_fragment_acquisition_plan_selector_concurrent_ppv':
        'com.beltera.signup.implementation.databinding.FragmentAcquisitionPlanSelectorBinding',
    'dialogfragment_its_bottom_info': [F + 'SelectorInfoFragment.java'],
    'dialogfragment_its_bottom_menu': [F + 'SelectorMatchMenuFragment.java'],
    'dialogfragment_its_bottom_reminder': [F + 'SelectorRemiderFragment.java'],
    'dialogfragment_its_bottom_roundfilter': [F + 'SelectorRoundFragment.java'],
    'dialogfragment_its_bottom_seasonfilter': [F + 'SelectorSeasonCompetitionFragment.java',
                                               F + 'SelectorSeasonFragment.java'],
    'item_round_selector': [F + 'SelectorRoundFragment.java'],
    'item_season_selector': [F + 'SelectorSeasonFragment.java', F + 'ui/competition/CompetitionYearViewHolder.java'],
    'item_squad': [F + 'ui/competition/SquadViewHolder.java'],
    'item_squad_participant': [F + 'ui/competition/SquadParticipantViewHolder.java'],
    'item_stats_group': [F + 'ui/competition/StatsSectionViewHolder.java'],
    'item_stats_group_header': [F + 'ui/competition/StatsGroupHeaderViewHolder.java'],
    'item_stats_group_record': [F + 'ui/competition/StatsRecordViewHolder.java'],
    'item_stats_team': [F + 'ui/team/StatsTeamViewHolder.java'],
    'item_search': [F + 'ui/search/SearchViewHolder.java'],
    'item_search_default': [F + 'ui/search/SearchDefaultViewHolder.java'],
    'item_statistic': [F + 'ui/match/StatsticViewHolder.java'],
    'item_substitutions': [F + 'ui/match/SubstitutionCardViewHolder.java'],
    'item_match_competition_header': [F + 'ui/match/MatchHeaderCompetitionViewHolder.java',
                                      F + 'ui/match/BaseViewHolder.java'],
    'item_match_header': [F + 'ui/match/MatchHeaderViewHolder.java', F + 'ui/match/BaseViewHolder.java'],
    'item_match_segment_header': [F + 'ui/match/MatchSegmentHeaderViewHolder.java',
                                  F + 'ui/match/BaseViewHolder.java'],
    'item_match_banner': [F + 'ui/match/BaseViewHolder.java'],
    'item_engagement': [F + 'ui/engagement/EngagementlViewHolder.java', F + 'ui/match/BaseViewHolder.java'],
    'item_match_soccer': [F + 'ui/match/MatchSoccerViewHolder.java', F + 'ui/match/BaseViewHolder.java'],
    'item_match_football': [F + 'ui/match/MatchFootballViewHolder.java', F + 'ui/match/BaseViewHolder.java'],
    'item_standings_group': [F + 'ui/match/StandingsGroupViewHolder.java'],
    'item_standings_header_h2h': [F + 'ui/match/StandingsHeaderViewHolder.java'],
    'item_standings_header': [F + 'ui/match/StandingsHeaderViewHolder.java'],
    'item_standings_h2h': [F + 'ui/match/StandingsViewHolder.java', F + 'ui/match/StandingsAdapter.java'],
    'item_standings': [F + 'ui/match/StandingsViewHolder.java', F + 'ui/match/StandingsAdapter.java'],
    'item_participant': [F + 'ui/match/ParticipantsViewHolder.java'],
    'item_comment': [F + 'ui/match/MatchCommentViewHolder.java'],
    'item_match_score_event': [F + 'ui/match/MatchEventViewHolder.java'],
}
for name, spec in LAYOUTS.items():
    if isinstance(spec, Node):
        layouts[name] = layout_xml(spec)
    elif isinstance(spec, str):
        layouts[name] = layout_xml(binding_tree(bindings[spec]), bindings[spec]['merge'])
    else:
        layouts[name] = layout_xml(harvested_tree('android.widget.LinearLayout', spec))
for name in sorted(set(pinned['layout']) | refs['layout']):
    layouts.setdefault(name, layout_xml(Node('android.view.View')))

# ---------------------------------------------------------------- menus, navigation graphs
MENUS = {   # menu -> the items the code that inflates it finds
    'alerts_management_menu': ['edit_alerts_management'],
    'favourites_management_menu': ['edit_favourites_management'],
    'schedule_page_menu': ['toolbar_search', 'toolbar_filter', 'toolbar_user_profile'],
}
NAVIGATION = {  # graph -> start destination (id, fragment) and the actions the code's directions name
    'tv_safe_mode_navigation': [('tvSafeModeWebViewFragment', 'com.beltera.tvapp.safemode.TVSafeModeWebViewFragment', [])],
    'safe_mode_navigation': [('mobileSafeModeFullScreenMessageFragment',
                              'com.beltera.safemode.message.MobileSafeModeFullScreenMessageFragment', [])],
    'ppv_promotion_nav_graph': [('tvPromotionBuyAddonFragment', 'com.beltera.ppv.promotion.TVPromotionBuyAddonFragment', [])],
    'ppv_promotion_v2_nav_graph': [('tvPromotionV2BuyAddonFragment',
                                    'com.beltera.ppv.promotion.TVPromotionV2BuyAddonFragment', [])],
    'privacy_consent_preferences_nav_graph': [('consentsFragment',
                                               'com.beltera.privacyconsent.implementation.preferences.consents.ConsentsFragment', [])],
    'favourites_navigation': [('favouritesManagementFragment', 'com.beltera.favourites.management.FavouritesManagementFragment', [])],
    'follow_management_nav_graph': [('alertsManagementFragment', 'com.beltera.follow.view.management.AlertsManagementFragment', [])],
    'tiered_pricing_upgrade_nav_graph': [
        ('upgradePlanFragment', 'com.beltera.tieredpricing.implementation.tierchange.TVUpgradePlanFragment',
         [('action_upgradePlanFragment_to_upgradeConfirmationFragment', 'upgradeConfirmationFragment')]),
        ('upgradeConfirmationFragment', 'com.beltera.tieredpricing.api.tierchange.TVTierChangeConfirmationFragment', [])],
    'tiered_pricing_playback_error_nav_graph': [
        ('featureTierCapabilitiesViolationErrorFragment',
         'com.beltera.tieredpricing.implementation.TVTieredPricingPlaybackErrorFragment',
         [('action_featureTierCapabilitiesViolationErrorFragment_to_upgradeConfirmationFragment',
           'upgradeConfirmationFragment')]),
        ('upgradeConfirmationFragment', 'com.beltera.tieredpricing.api.tierchange.TVTierChangeConfirmationFragment', [])],
}

# ---------------------------------------------------------------- values
def color_of(name):
    n = name.lower()
    if 'transparent' in n:
        return '#00000000'
    if 'white' in n or 'chalk' in n:
        return '#FFFFFFFF'
    if 'black' in n or 'background' in n or 'bg' in n or 'ebony' in n or 'tarmac' in n or 'dark' in n:
        return '#FF202020'
    return '#FF9E9E9E'


def dimen_of(name):
    m = re.search(r'(\d+)(sp)?$', name)
    if m and not name.startswith('formation'):
        return m.group(1) + ('sp' if m.group(2) or 'text' in name else 'dp')
    if 'text' in name or 'letter' in name:
        return '16sp'
    if re.search(r'width|height|_size', name) and not re.search(r'divider|line|border|radius|offset|button', name):
        return '96dp'
    return '8dp'


BOOLS = {'isTV': 'true'}
ATTRS = {   # attr -> format (theme attrs and custom view attrs the code reads)
    'daznDefaultFontFamilyPrimary': 'reference', 'daznDefaultFontFamilySecondary': 'reference',
    'daznFontTextViewStyle': 'reference', 'daznMainPlayerViewStyle': 'reference',
    'fixtureDaznLiveIndicatorStyle': 'reference', 'linkableTextViewStyle': 'reference',
    'miniPlayerViewStyle': 'reference', 'state_option_most_popular': 'boolean', 'state_option_voted': 'boolean',
}
STYLEABLES = {  # as each view's constructor reads them (TypedArray getter -> format)
    'ConnectionErrorView': {'displayedInTwoPaneMode': 'boolean'},
    'DAZNTextInputLayout': {'daznInputLayoutTextStyle': 'integer'},
    'DaznFontTextView': {'daznFontFamily': 'integer', 'daznTextStyle': 'integer'},
    'FavouriteButton': {'favourite_origin': 'string', 'favourite_view_type': 'integer'},
    'FavouriteImageView': {'diameter': 'dimension', 'initialsTextSize': 'dimension'},
    'FixtureDaznLiveIndicator': {'jumpLiveBackgroundColor': 'color', 'jumpLiveTextColor': 'color',
                                 'normalBackgroundColor': 'color', 'normalTextColor': 'color'},
    'FollowButton': {'follow_origin': 'string', 'follow_view_type': 'integer'},
    'ITSTabLayout': {'colorBackground': 'color', 'tabBackgroundDefault': 'integer', 'tabBackgroundSelected': 'integer'},
    'LinkableTextView': {'linkColor': 'color', 'linkStyle': 'integer'},
    'MiniPlayerView': {'viewType': 'integer'},
    'MobilePaymentPlanCardView': {'payment_card_style': 'integer'},
    'NicknameEditBoxLayout': {'colorAvatarTextColor': 'color', 'colorEditTextBackground': 'color',
                              'colorEditTextError': 'color', 'colorTextDark': 'color', 'colorTextLight': 'color',
                              'editTextCorner': 'dimension', 'editTextLabel': 'string',
                              'maxCharacterCount': None},     # material defines it (integer)
    'ReminderButton': {'showBackground': 'boolean', 'viewOrigin': 'string'},
    'StepView': {'stepIcon': 'reference'},
    'TVPaymentPlanCardView': {'tv_payment_card_style': 'integer'},
}
DIALOG = 'Theme.MaterialComponents.NoActionBar'   # full-screen dialogs, as on TV
STYLES = {  # style -> (parent, items)
    'AppBottomSheetDialogTheme': ('Theme.MaterialComponents.BottomSheetDialog', {}),
    'DAZN_ActionableErrorDialog': (DIALOG, {}),
    'DAZN_AppTheme_Dialog': (DIALOG, {}),
    'DAZN_AppTheme_Dialog_SoftCancel': ('DAZN_AppTheme_Dialog', {}),
    'DAZN_BottomSheetDialog': ('Theme.MaterialComponents.BottomSheetDialog', {}),
    'DAZN_CastDialogTheme': ('Theme.MaterialComponents.Dialog', {}),
    'DAZN_Widget_DaznMainPlayerView': (None, {}),
    'DAZN_Widget_DaznMiniPlayerView': (None, {'viewType': '0'}),
    'DAZN_Widget_FixtureDaznLiveIndicator': (None, {
        'normalTextColor': '@color/colorWhite', 'jumpLiveTextColor': '@color/colorWhite',
        'normalBackgroundColor': '@color/colorBlack', 'jumpLiveBackgroundColor': '@color/colorBlack'}),
    'DaznFontTextViewPrimary': (None, {}),
    'ITSBottomSheetDialogStyle': ('Theme.MaterialComponents.BottomSheetDialog', {}),
    'ITSTextStyle_Body2_Bold': (None, {}),
    'ITSTextStyle_Body2_Bold_Selector_Concrete_Neon': (None, {}),
    'ITSTextStyle_H5': (None, {}),
}


def png(rgba, size=24):
    row = b'\x00' + bytes(rgba) * size
    raw = row * size

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')


def drawable_rgba(name):
    n = name.lower()
    if any(k in n for k in ('background', 'bg', 'gradient', 'overlay', 'shadow', 'rounded', 'rectangle', 'shape',
                            'selector', 'border', 'frame', 'card', 'tv_background')):
        return (0x20, 0x20, 0x20, 0xff)
    return (0x9e, 0x9e, 0x9e, 0xff)


def write(rel, text):
    p = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(text)


def values_file(rel, lines):
    write(rel, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('    %s\n' % x for x in lines) +
          '</resources>\n')


def main():
    if os.path.isdir(RES):
        shutil.rmtree(RES)
    names = {t: sorted(n for n in set(pinned[t]) | refs[t] if (t, n) not in library) for t in set(pinned) | set(refs)}

    values_file('values/public.xml', ['<public type="%s" name="%s" id="0x%08x" />' % (t, n, v)
                                      for t in sorted(pinned) for n, v in sorted(pinned[t].items(), key=lambda x: x[1])])
    for name, xml in sorted(layouts.items()):
        write('layout/%s.xml' % name, xml)
    for name, items in MENUS.items():
        write('menu/%s.xml' % name, '<?xml version="1.0" encoding="utf-8"?>\n<menu %s>\n' % ANDROID +
              ''.join('    <item android:id="@+id/%s" android:title="%s" />\n' % (i, words(i)) for i in items) +
              '</menu>\n')
    nav_ids = set()
    for name, dests in NAVIGATION.items():
        body = ''
        for did, frag, actions in dests:
            nav_ids.add(did)
            acts = ''.join('        <action android:id="@+id/%s" app:destination="@+id/%s" />\n' % a for a in actions)
            nav_ids.update(a[0] for a in actions)
            body += '    <fragment android:id="@+id/%s" android:name="%s"%s\n' % (
                did, frag, ' />' if not acts else '>\n' + acts + '    </fragment>')
        write('xml/%s.xml' % name, '<?xml version="1.0" encoding="utf-8"?>\n<navigation %s %s\n'
              '    app:startDestination="@+id/%s">\n%s</navigation>\n' % (ANDROID, APP, dests[0][0], body))
    for name, (sets, transitions) in SCENES.items():
        body = ''.join('    <Transition android:id="@+id/%s" app:constraintSetStart="@+id/%s" app:constraintSetEnd="@+id/%s" />\n'
                       % t for t in transitions)
        body += ''.join('    <ConstraintSet android:id="@+id/%s" />\n' % c for c in sets)
        write('xml/%s_scene.xml' % name, '<?xml version="1.0" encoding="utf-8"?>\n<MotionScene %s %s>\n%s</MotionScene>\n'
              % (ANDROID, APP, body))
    values_file('values/navigation.xml', ['<item type="navigation" name="%s">@xml/%s</item>' % (n, n)
                                          for n in names.get('navigation', [])])
    # all ids here: aapt v1 checks the public.xml pins before it reads the @+id of layouts
    values_file('values/ids.xml', ['<item type="id" name="%s" />' % n for n in sorted(set(names['id']) | set(pinned['id']))])
    values_file('values/strings.xml', ['<string name="%s">%s</string>' % (n, n) for n in names['string']])
    values_file('values/colors.xml', ['<color name="%s">%s</color>' % (n, color_of(n)) for n in names['color']])
    values_file('values/dimens.xml', ['<dimen name="%s">%s</dimen>' % (n, dimen_of(n)) for n in names['dimen']])
    values_file('values/bools.xml', ['<bool name="%s">%s</bool>' % (n, BOOLS.get(n, 'false')) for n in names['bool']])
    attr_lines = ['<attr name="%s" format="%s" />' % (n, ATTRS[n]) for n in names['attr']]
    for s in sorted(STYLEABLES):
        attr_lines.append('<declare-styleable name="%s">' % s)
        attr_lines += ['    <attr name="%s"%s />' % (a, ' format="%s"' % f if f else '')
                       for a, f in sorted(STYLEABLES[s].items())]
        attr_lines.append('</declare-styleable>')
    values_file('values/attrs.xml', attr_lines)
    style_lines = []
    for s in names['style']:
        parent, items = STYLES[s]
        p = ' parent="%s"' % parent if parent else ''
        if not items:
            style_lines.append('<style name="%s"%s />' % (s, p))
            continue
        style_lines.append('<style name="%s"%s>' % (s, p))
        style_lines += ['    <item name="%s">%s</item>' % kv for kv in items.items()]
        style_lines.append('</style>')
    values_file('values/styles.xml', style_lines)
    os.makedirs(os.path.join(RES, 'font'))
    for n in names['font']:
        shutil.copyfile(FONT, os.path.join(RES, 'font', n + '.ttf'))
    os.makedirs(os.path.join(RES, 'drawable'))
    for n in names['drawable']:
        with open(os.path.join(RES, 'drawable', n + '.png'), 'wb') as f:
            f.write(png(drawable_rgba(n)))
    missing = sorted(set(refs) - {'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'layout', 'menu',
                                  'navigation', 'string', 'style', 'styleable'})
    print('layouts', len(layouts), 'bindings', len(bindings), 'unhandled types', missing)


if __name__ == '__main__':
    main()
