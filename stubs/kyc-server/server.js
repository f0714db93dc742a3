// Stand-in for the KYC SDK's outside servers: its API host (and the US one), app.verification.example
// (REST under /api/v2/, Socket.IO at path /v2.0) and the websockets at socket.example (/document, /face),
// all on one HTTPS port; state in memory. Usage: node server.js DIR (DIR holds key.pem and cert.pem;
// env KYC_HOST=127.0.0.3 KYC_PORT=443 KYC_OPERATOR_PORT=8091, settings below).
// It has no OCR, no face matcher and no chip reader: it judges what it can see in the bytes it gets
// (file kind, picture size, JPEG/PNG bytes per pixel), compares what the user confirms with what the
// request carried, issues and checks codes, and decides by its rule or the operator's command.
// The operator's side (plain HTTP JSON on 127.0.0.1:KYC_OPERATOR_PORT) stands for the review desk
// and the SMS/e-mail gateway; issued codes are also printed to the log.
'use strict';
const fs = require('fs'), http = require('http'), https = require('https'), path = require('path');
const { createHash, randomBytes, randomInt } = require('crypto');
const { Server } = require('socket.io');
const { WebSocketServer } = require('ws');

const env = (k, d) => process.env[k] || d;
const dir = process.argv[2] || '.';
const HOST = env('KYC_HOST', '127.0.0.3'), PORT = +env('KYC_PORT', 443), OP_PORT = +env('KYC_OPERATOR_PORT', 8091);
// The placeholders the app's BuildConfig and the SDK's own code hold.
const CLIENT_ID = env('KYC_CLIENT_ID', 'KYC_CLIENT_ID_PLACEHOLDER'), SECRET = env('KYC_SECRET_KEY', 'KYC_SECRET_KEY_PLACEHOLDER');
const ACCESS_TOKEN = env('KYC_ACCESS_TOKEN', ''); // empty: no access token is valid
const SOCKET_SECRET = env('KYC_SOCKET_SECRET', 'SOCKET_SECRET_PLACEHOLDER'), SALT = env('KYC_TOKEN_SALT', 'TOKEN_SALT_PLACEHOLDER');
const REVIEW = env('KYC_REVIEW', 'rule'); // 'rule' decides at once; 'manual' waits for the operator
const MAX_RETRIES = +env('KYC_MAX_RETRIES', 3), MIN_SIDE = +env('KYC_MIN_SIDE', 200), MIN_BPP = +env('KYC_MIN_BPP', 0.3);
const TWO_SIDED = env('KYC_TWO_SIDED', 'id_card,driving_license,credit_or_debit_card,permanent_residence_permit,insurance_card').split(',');
const WATCHLIST = env('KYC_WATCHLIST', '').split(',').map(s => s.trim().toLowerCase()).filter(Boolean);
const LANGS = env('KYC_LANGUAGES', 'en').split(',');
const DEFAULT_SERVICES = env('KYC_SERVICES', 'document,face').split(',').filter(Boolean);
const OTP_LEN = 6, MAX_SENDS = 3, MAX_TRIES = 3;

const log = (...a) => console.log(new Date().toISOString(), ...a);
const sha256 = s => createHash('sha256').update(s).digest('hex');
const ORDER = ['email_verify', 'phone', 'document', 'document_two', 'address', 'consent', 'face', 'background_checks'];
const PROOFED = ['document', 'document_two', 'address', 'consent', 'face'], DOCS = ['document', 'document_two', 'address'];
const FIELDS = ['dob', 'document_number', 'issue_date', 'expiry_date', 'gender', 'full_address'], NAMES = ['first_name', 'middle_name', 'last_name'];
// Phrase ids the SDK's code pairs with a plain key (document types, gender letters); the text is that key.
const PHRASES = { 16: 'passport', 17: 'id_card', 675: 'driving_license', 19: 'credit_or_debit_card', 29: 'utility_bill',
  28: 'bank_statement', 161: 'rent_agreement', 162: 'employer_letter', 163: 'insurance_agreement', 164: 'tax_bill',
  1131: 'cpr_smart_card_reader_copy', 2098: 'e_commerce_receipt', 2094: 'lease_agreement', 2095: 'insurance_card',
  2101: 'birth_certificate', 2096: 'credit_card_statement', 2097: 'insurance_policy', 2099: 'bank_letter_receipt',
  2100: 'salary_slip', 2093: 'property_tax', 1290: 'proof_of_address', 160: 'envelope', 97: 'handwritten', 96: 'printed',
  1452: 'permanent_residence_permit', 2983: 'male', 2984: 'female', 2187: 'other' };
const words = k => k.replace(/_/g, ' ').replace(/^./, c => c.toUpperCase());
// The SDK's other texts by phrase id, and the frame sockets' error keys (which the SDK looks up as phrase ids):
// one English text for every language.
const TEXTS = JSON.parse(fs.readFileSync(path.join(__dirname, 'phrases.json'), 'utf8'));
// Countries: the ISO codes the runtime's ICU names; phrase ids 100000+ and languages 200000+ are this server's own.
const COUNTRIES = [];
{ const en = new Intl.DisplayNames(['en'], { type: 'region', fallback: 'none' });
  for (let a = 65; a < 91; a++) for (let b = 65; b < 91; b++) { const c = String.fromCharCode(a, b), n = en.of(c);
    if (n && Intl.getCanonicalLocales('und-' + c)[0] === 'und-' + c && !/^(AC|CP|CQ|DG|EA|IC|TA|EU|EZ|UN|QO|XA|XB|ZZ)$/.test(c))
      COUNTRIES.push({ iso: c, nicename: n }); } }

const requests = new Map(); // encrypted id -> request state
let office = {}; // the client's back-office settings: services and each one's options (operator: POST /office)
let lastOtp = null;
const find = k => requests.get(k) || [...requests.values()].reverse().find(r => r.reference === k);

// ---- proofs: what can honestly be read from the bytes
function picture(buf) {
  if (buf[0] === 0xff && buf[1] === 0xd8) { // JPEG: the first SOFn marker holds the size
    for (let i = 2; i + 9 < buf.length;) { if (buf[i] !== 0xff) { i++; continue; } const m = buf[i + 1];
      if (m >= 0xc0 && m <= 0xcf && ![0xc4, 0xc8, 0xcc].includes(m)) return { kind: 'jpeg', h: buf.readUInt16BE(i + 5), w: buf.readUInt16BE(i + 7) };
      i += 2 + buf.readUInt16BE(i + 2); }
    return { kind: 'jpeg' };
  }
  if (buf.readUInt32BE(0) === 0x89504e47) return { kind: 'png', w: buf.readUInt32BE(16), h: buf.readUInt32BE(20) };
  if (buf.toString('latin1', 0, 4) === '%PDF') return { kind: 'pdf' };
  if (buf.toString('latin1', 4, 8) === 'ftyp') return { kind: 'video' };
  return { kind: null };
}
function judge(b64) { // -> { kind, w, h, bpp, bytes, reasons }
  const buf = Buffer.from(String(b64 || '').replace(/^data:[^,]*,/, ''), 'base64');
  if (buf.length < 24) return { reasons: ['proof_missing'], bytes: buf.length };
  const p = { ...picture(buf), bytes: buf.length, reasons: [] };
  if (!p.kind || ((p.kind === 'jpeg' || p.kind === 'png') && !p.w)) p.reasons.push('proof_unreadable');
  else if (p.w) { p.bpp = +(buf.length * 8 / (p.w * p.h)).toFixed(3);
    if (Math.min(p.w, p.h) < MIN_SIDE) p.reasons.push('image_too_small'); else if (p.bpp < MIN_BPP) p.reasons.push('image_blurry'); }
  return p;
}
const twoSided = type => TWO_SIDED.includes(String(type || '').trim().toLowerCase());

// ---- the request as the SDK reads it back (get/data)
const sub = (r, s) => (r.req[s] && typeof r.req[s] === 'object') ? r.req[s] : {};
function asked(o) { // the form fields the request asked for: its value, or null when it asked without one
  const name = {}, n = o.name && typeof o.name === 'object' ? o.name : null, out = { name };
  if (n) for (const k of NAMES) if (k in n) name[k] = n[k] || null;
  for (const k of FIELDS) if (k in o) out[k] = o[k] || null;
  return out;
}
function reading(r, s) { // the "OCR" reading: what the request carried for the fields it asked for
  const a = asked(sub(r, s)), out = { name: {} };
  for (const k of Object.keys(a.name)) out.name[k] = a.name[k] || '';
  for (const k of FIELDS) if (k in a) out[k] = a[k] || '';
  return out;
}
function view(r, s) {
  const o = sub(r, s), q = r.req;
  if (s === 'phone' || s === 'email_verify') return { length: OTP_LEN, data_to_show: s === 'phone' ? (o.phone_number || '') : (q.email || o.email || '') };
  const v = { allow_online: o.allow_online || q.allow_online, allow_offline: o.allow_offline || q.allow_offline,
    verification_mode: o.verification_mode || q.verification_mode, initial_verification: false, required_proofs: [] };
  if (s === 'face') return v;
  Object.assign(v, { supported_types: o.supported_types || ['id_card'], // the SDK's request model's default
    selected_type: r.proofs[s] ? r.proofs[s].type : null });
  if (s === 'consent') return Object.assign(v, { data_to_show: o.text || '', with_face: o.with_face || '0' });
  return Object.assign(v, { data_to_show: '', show_ocr_form: o.show_ocr_form || '1', inputs: [], ocr_inputs: asked(o),
    backside_proof_required: o.backside_proof_required || '0' });
}
function verificationData(r, lang) {
  const q = r.req, t = [], steps = {};
  for (const [id, k] of Object.entries(PHRASES)) t.push({ phrase_id: id, translation: words(k) });
  for (const [id, text] of Object.entries(TEXTS)) t.push({ phrase_id: id, translation: text });
  let names; try { names = new Intl.DisplayNames([lang], { type: 'region' }); } catch { names = new Intl.DisplayNames(['en'], { type: 'region' }); }
  const countries = COUNTRIES.map((c, i) => { t.push({ phrase_id: String(100000 + i), translation: names.of(c.iso) });
    return { phrase_id: 100000 + i, nicename: c.nicename, iso: c.iso, phonecode: null, othername: names.of(c.iso) }; });
  const languages = [...new Set([lang, ...LANGS])].map((l, i) => { let name = l, own = l, region = '';
    try { name = new Intl.DisplayNames(['en'], { type: 'language' }).of(l); own = new Intl.DisplayNames([l], { type: 'language' }).of(l);
      region = new Intl.Locale(l).maximize().region || ''; } catch {}
    t.push({ phrase_id: String(200000 + i), translation: own });
    return { country_code: region.toLowerCase(), iso_code: l, name, translated_name: own, phrase_id: String(200000 + i) }; });
  const pending = {};
  for (const s of r.services) if (s !== 'background_checks') pending[s + '_view'] = view(r, s);
  if (r.services.includes('background_checks')) steps.background_checks = asked(sub(r, 'background_checks'));
  return { error: false, data: {
    request: { token: r.id, language_code: lang, country: q.country || '', verification_mode: q.verification_mode,
      allow_online: q.allow_online, allow_offline: q.allow_offline, allow_na_ocr_inputs: q.allow_na_ocr_inputs,
      show_results: q.show_results || '1', allow_retry: q.allow_retry, show_feedback_form: q.show_feedback_form,
      redirect_url: q.redirect_url, status: status(r).event, enhanced_originality_checks: q.enhanced_originality_checks },
    services: r.services, settings: [], pending_steps: pending, allowed_countries: countries,
    ocr_inputs: { steps }, supported_languages: languages, translations: t } };
}

// ---- decisions
function done(r, s) {
  const a = DOCS.includes(s) && asked(sub(r, s)), form = a && (Object.keys(a.name).length || FIELDS.some(k => k in a));
  if (PROOFED.includes(s)) return !!r.proofs[s] && (!form || !!r.ocr[s]); // the SDK shows the form when fields were asked: wait for it
  if (s === 'phone' || s === 'email_verify') return !!(r.otp[s] && (r.otp[s].verified || r.otp[s].declined));
  return true;
}
function ruleReasons(r) {
  const out = {}, add = (s, c) => (out[s] = out[s] || []).includes(c) || out[s].push(c);
  for (const s of r.services) {
    const p = r.proofs[s]; if (p) p.reasons.forEach(c => add(s, c));
    if (DOCS.includes(s) && p) {
      const types = view(r, s).supported_types;
      if (p.type && !types.includes(p.type)) add(s, 'document_type_not_supported');
      if ((twoSided(p.type) || sub(r, s).backside_proof_required === '1') && !p.back) add(s, 'back_side_missing');
      const want = reading(r, s), got = r.ocr[s] || {};
      for (const k of NAMES) if (want.name[k] && got.name && got.name[k] && norm(got.name[k]) !== norm(want.name[k])) add(s, 'name_mismatch');
      for (const k of FIELDS) if (want[k] && got[k] && norm(got[k]) !== norm(want[k])) add(s, k + '_mismatch');
      const exp = got.expiry_date || want.expiry_date; if (exp && !isNaN(Date.parse(exp)) && Date.parse(exp) < Date.now()) add(s, 'document_expired');
    }
    if ((s === 'phone' || s === 'email_verify') && !(r.otp[s] && r.otp[s].verified)) add(s, s === 'phone' ? 'phone_not_verified' : 'email_not_verified');
    if (s === 'background_checks') { const n = sub(r, s).name || {}, full = norm([n.first_name, n.middle_name, n.last_name].filter(Boolean).join(' '));
      if (full && WATCHLIST.includes(full)) add(s, 'background_check_match'); }
  }
  return out;
}
const norm = v => String(v).trim().toLowerCase().replace(/\s+/g, ' ');
function decide(r) {
  if (r.decision || r.cancelled || !r.services.every(s => done(r, s))) return;
  if (REVIEW === 'manual' || r.req.manual_review === '1' || r.req.manual_review === 1) { log(`${r.reference}: all steps in, awaiting the operator`); return; }
  setDecision(r, ruleReasons(r), 'rule');
}
function setDecision(r, reasons, by) {
  const declined = Object.values(reasons).some(a => a.length);
  r.decision = { event: declined ? 'verification.declined' : 'verification.accepted', reasons: declined ? reasons : {}, by };
  log(`${r.reference}: ${r.decision.event} by ${by}`, declined ? JSON.stringify(reasons) : '');
}
function status(r) {
  const event = r.cancelled ? 'verification.cancelled' : r.decision ? r.decision.event : 'request.pending';
  const reasons = (r.decision && r.decision.reasons) || {}, codes = [...new Set([].concat(...Object.values(reasons)))];
  return { event, reasons, codes, text: codes.map(words).join('; ') };
}
function finalResult(r) {
  const st = status(r), base = `https://${r.apiHost}/proofs/${r.id}/`, proofs = {}, vdata = {}, vres = {};
  for (const s of r.services) { const p = r.proofs[s], bad = !!(st.reasons[s] || []).length;
    if (p) proofs[s === 'document_two' ? 'documenttwo' : s] = Object.assign({ proof: base + s + '/front' }, p.back ? { additional_proof: base + s + '/back' } : {});
    if (DOCS.includes(s)) { vdata[s] = Object.assign(reading(r, s), r.ocr[s] || {}, { selected_type: p && p.type ? [p.type] : [],
      supported_types: view(r, s).supported_types, country: p ? p.country : null });
      vres[s] = { document: bad ? 0 : 1, document_proof: p && !p.reasons.length ? 1 : 0 }; }
    else if (s === 'face') vres.face = bad ? 0 : 1;
    else if (s === 'consent') vres.consent = { consent: bad ? '0' : '1' }; }
  if (!st.event.startsWith('verification.') || st.event === 'verification.cancelled') return { reference: r.reference, event: st.event };
  return { reference: r.reference, event: st.event, country: r.req.country || '', email: r.req.email || '', error: '',
    proofs, verification_data: vdata, verification_result: vres, declined_reason: st.text, declined_codes: st.codes,
    services_declined_codes: st.reasons };
}

// ---- HTTP
const send = (res, code, body) => { res.writeHead(code, { 'content-type': 'application/json' }); res.end(JSON.stringify(body)); };
const fail = (res, code, reference, event, error) => send(res, code, { reference: reference || '', event, error });
function authed(req) {
  const [kind, val] = String(req.headers.authorization || '').split(' ');
  if (kind === 'Basic') { const [id, ...rest] = Buffer.from(val || '', 'base64').toString().split(':'); return id === CLIENT_ID && rest.join(':') === SECRET ? id : null; }
  if (kind === 'Bearer') return ACCESS_TOKEN && val === ACCESS_TOKEN ? 'token' : null;
  return null;
}
function readBody(req) {
  return new Promise(ok => { const c = []; req.on('data', d => c.push(d)); req.on('end', () => {
    const s = Buffer.concat(c).toString(); try { ok(s ? JSON.parse(s) : {}); } catch { ok(null); } }); });
}
const routes = []; // [method, regexp, needs auth, handler(req, res, body, match, client)]
const on = (m, re, auth, h) => routes.push([m, re, auth, h]);
const byId = (res, id) => { const r = requests.get(id); if (!r) fail(res, 404, '', 'request.invalid', 'Unknown request id'); return r; };

// The API host's own address: a new request, an upload, a confirmed form or a phone/e-mail all post here.
on('POST', /^\/(service\/real_time\/verification\/?)?$/, true, (req, res, b, m, client) => {
  if (b.request_id) return serviceData(req, res, b);
  const ref = b.reference;
  if (!ref || String(ref).length < 6) return fail(res, 400, ref, 'request.invalid', 'reference is required (6 characters at least)');
  const old = [...requests.values()].find(r => r.reference === ref);
  if (old && !old.decision && !old.cancelled) return send(res, 200, started(old)); // the same request, resumed
  if (old) return fail(res, 400, ref, 'request.invalid', 'reference has already been used');
  // A request naming no service gets the services set for the client on the back office (KYC_SERVICES).
  let services = ORDER.filter(s => b[s] !== undefined && b[s] !== null && b[s] !== '');
  if (!services.length) { services = office.services || DEFAULT_SERVICES; for (const s of services) b[s] = b[s] || Object.assign({}, office[s]); }
  if (b.allow_retry === undefined && office.allow_retry !== undefined) b.allow_retry = office.allow_retry; // the back office's default
  if (!services.length) return fail(res, 400, ref, 'request.invalid', 'no service was requested');
  const r = { id: randomBytes(16).toString('hex'), reference: ref, client, req: b, services, language: b.language || 'en',
    apiHost: req.headers.host, us: /^us-/i.test(req.headers.host || ''), proofs: {}, ocr: {}, otp: {}, retries: 0, logs: [], notes: [] };
  requests.set(r.id, r); log(`${ref}: new request ${r.id} for ${services.join(', ')} (${r.language})`);
  if (services.length === 1 && services[0] === 'background_checks') decide(r);
  send(res, 200, started(r));
});
function started(r) {
  if (r.services.length === 1 && r.services[0] === 'background_checks') { const st = status(r);
    return { reference: r.reference, event: st.event, declined_reason: st.text || null }; }
  return { reference: r.reference, event: 'request.pending', verification_url: `https://${r.us ? 'us-' : ''}app.verification.example/verify/${r.id}` };
}
function serviceData(req, res, b) {
  const r = byId(res, b.request_id); if (!r) return;
  const s = r.services.find(x => b[x] && typeof b[x] === 'object');
  if (!s) return fail(res, 400, r.reference, 'request.invalid', 'no requested service in the body');
  const o = b[s];
  if ('proof' in o) { // an upload
    const front = judge(o.proof), back = o.additional_proof ? judge(o.additional_proof) : null;
    const reasons = [...front.reasons, ...(back ? back.reasons : [])];
    r.proofs[s] = { front, back, reasons: [...new Set(reasons)], type: o.selected_type || null, country: o.country || null,
      method: o.proof_upload_method || b.proof_upload_method, auto: o.auto_capture, data: [o.proof, o.additional_proof] };
    log(`${r.reference}: ${s} proof ${front.kind || '?'} ${front.w || ''}x${front.h || ''}${back ? ' + back' : ''} (${o.proof_upload_method || ''})`, reasons.join(',') || 'ok');
    decide(r); return send(res, 200, { event: status(r).event, message: `${s} proof received` });
  }
  if ('phone_number' in o || 'email' in o) {
    r.otp[s] = { target: o.phone_number || o.email, sends: 0, tries: 0 };
    return send(res, 200, { message: `${s} saved` });
  }
  const form = { name: {} }; // the form the user confirmed
  for (const k of NAMES) if (o.name && o.name[k] != null) form.name[k] = o.name[k];
  for (const k of FIELDS) if (o[k] != null) form[k] = o[k];
  r.ocr[s] = form; log(`${r.reference}: ${s} form confirmed`, JSON.stringify(form)); decide(r);
  send(res, 200, { message: `${s} data saved` });
}
on('GET', /^\/api\/v2\/get\/data\/([^/]+)\/([^/]+)\/mob$/, false, (req, res, b, m) => {
  const r = byId(res, m[1]); if (!r) return; r.language = decodeURIComponent(m[2]); send(res, 200, verificationData(r, r.language));
});
on('POST', /^\/api\/v2\/user_consent$/, false, (req, res, b) => {
  const r = byId(res, b.request_id); if (!r) return;
  r.consent = String(b.consent_status); if (r.consent === '0') { r.cancelled = true; log(`${r.reference}: consent refused, cancelled`); }
  send(res, 200, { error: false, message: r.consent === '0' ? 'verification cancelled' : 'consent accepted' });
});
on('POST', /^\/api\/v2\/(sms|email)$/, false, (req, res, b, m) => {
  const r = byId(res, b.request_id); if (!r) return;
  const s = m[1] === 'sms' ? 'phone' : 'email_verify', o = r.otp[s] = r.otp[s] || { target: s === 'phone' ? sub(r, s).phone_number : r.req.email, sends: 0, tries: 0 };
  if (!o.target) return send(res, 200, { error: true, message: 'no number or address to send to', attempts: String(o.sends) });
  if (o.sends >= MAX_SENDS) return send(res, 200, { error: true, message: 'the code was sent too many times', attempts: String(MAX_SENDS) });
  o.code = String(randomInt(10 ** OTP_LEN)).padStart(OTP_LEN, '0'); o.sends++; o.tries = 0;
  lastOtp = { reference: r.reference, service: s, target: o.target, code: o.code, at: new Date().toISOString() };
  log(`${m[1].toUpperCase()} to ${o.target} (${r.reference}): your verification code is ${o.code}`);
  send(res, 200, { error: false, message: `code sent to ${o.target}`, attempts: String(o.sends) });
});
on('POST', /^\/verify\/(verify_code|verify_email_code|phone_decline|email_decline)$/, false, (req, res, b, m) => {
  const r = byId(res, b.request_id); if (!r) return;
  const t = m[1], s = /email/.test(t) ? 'email_verify' : 'phone', o = r.otp[s] = r.otp[s] || { sends: 0, tries: 0 };
  if (t === 'phone_decline' || t === 'email_decline') { o.declined = true; log(`${r.reference}: ${s} declined by the user`); decide(r);
    return send(res, 200, { error: false, message: `${s} declined` }); }
  if (!o.code) return send(res, 200, { error: true, message: 'no code was sent' });
  if (String(b.verification_code) !== o.code) { if (++o.tries >= MAX_TRIES) o.code = null;
    return send(res, 200, { error: true, message: o.code ? 'wrong code' : 'wrong code; ask for a new one' }); }
  o.verified = true; o.code = null; log(`${r.reference}: ${s} verified`); decide(r);
  send(res, 200, { error: false, message: `${s} verified` });
});
on('POST', /^\/api\/v2\/service\/status\/([^/]+)$/, true, (req, res, b, m) => {
  const r = byId(res, m[1]); if (!r) return;
  const p = r.proofs[b.current_retry_service], retry = !!(p && p.reasons.length && !r.decision);
  send(res, 200, { request_retry: retry, initial_verification_reasons: retry ? p.reasons : [], event: status(r).event });
});
on('POST', /^\/api\/v2\/service\/ocr\/status\/([^/]+)$/, false, (req, res, b, m) => {
  const r = byId(res, m[1]); if (!r) return; const s = b.current_retry_service;
  if (!r.proofs[s]) return send(res, 200, { data: null }); // nothing uploaded to read yet
  send(res, 200, { data: { is_ocr_processed: true, ocr_inputs: { steps: { [s]: reading(r, s) } } } });
});
on('GET', /^\/api\/v2\/verification\/status\/([^/]+)$/, true, (req, res, b, m) => {
  const r = byId(res, m[1]); if (!r) return; const st = status(r);
  if (st.event === 'request.pending') return send(res, 200, { error: false, data: null });
  const retry = st.event === 'verification.declined' && String(r.req.allow_retry) === '1' && r.retries < MAX_RETRIES;
  send(res, 200, { error: false, data: { status: st.event, reason: Object.assign({}, st.reasons,
    st.reasons.background_checks ? { declined_background_checks_reason: st.reasons.background_checks.map(words).join('; ') } : {}),
    has_retry: retry, retry_services: retry ? r.services.filter(s => (st.reasons[s] || []).length) : [] } });
});
on('POST', /^\/verify\/service_retry$/, true, (req, res, b) => {
  const r = byId(res, b.request_id); if (!r) return;
  const names = [].concat(b.service_name || []).filter(s => r.services.includes(s));
  for (const s of names) { delete r.proofs[s]; delete r.ocr[s]; if (r.otp[s]) r.otp[s] = { target: r.otp[s].target, sends: 0, tries: 0 }; }
  if (r.decision) { r.decision = null; r.retries++; }
  log(`${r.reference}: retry of ${names.join(', ')} (${r.retries})`);
  send(res, 200, { error: false, message: `retry of ${names.join(', ')} started` });
});
on('POST', /^\/sdk\/request\/status\/?$/, true, (req, res, b, m, client) => {
  const r = [...requests.values()].reverse().find(x => x.reference === b.reference && x.client === client);
  if (!r) return fail(res, 404, b.reference, 'request.invalid', 'no request with this reference');
  send(res, 200, finalResult(r));
});
on('POST', /^\/(api\/v2\/mob\/save\/timeout\/reasons|v3\/sdk\/error\/report)$/, false, (req, res, b, m) => {
  const r = find(b.request_id || b.reference || ''); if (r) r.notes.push({ at: new Date().toISOString(), kind: m[1], body: b });
  log(`${m[1]}${r ? ' (' + r.reference + ')' : ''}:`, JSON.stringify(b).slice(0, 300));
  send(res, 200, { error: false, message: 'saved' });
});
on('GET', /^\/proofs\/([^/]+)\/([a-z_]+)\/(front|back)$/, false, (req, res, b, m) => {
  const r = requests.get(m[1]), p = r && r.proofs[m[2]], d = p && p.data[m[3] === 'front' ? 0 : 1];
  if (!d) return fail(res, 404, '', 'request.invalid', 'no such proof');
  const [, mime = 'application/octet-stream', b64 = d] = /^data:([^;,]+)[^,]*,(.*)$/s.exec(d) || [];
  res.writeHead(200, { 'content-type': mime }); res.end(Buffer.from(b64, 'base64'));
});

async function api(req, res) {
  const url = new URL(req.url, 'https://x'), p = url.pathname;
  const hit = routes.map(([m, re, a, h]) => [m, re.exec(p), a, h]).filter(x => x[1]);
  const route = hit.find(x => x[0] === req.method);
  if (!route) return fail(res, hit.length ? 405 : 404, '', 'request.invalid', `no ${req.method} ${p}`);
  const body = req.method === 'POST' ? await readBody(req) : {};
  if (body === null) return fail(res, 400, '', 'request.invalid', 'the body is not JSON');
  const client = authed(req);
  if (route[2] && !client) { log(`refused ${req.method} ${p}: bad authorization`);
    return fail(res, 401, body.reference, 'request.unauthorized', 'Authorization keys are missing or invalid'); }
  route[3](req, res, body, route[1], client);
}

// ---- Socket.IO (logs, back-side question) and the frame websockets
const server = https.createServer({ key: fs.readFileSync(path.join(dir, 'key.pem')), cert: fs.readFileSync(path.join(dir, 'cert.pem')) },
  (req, res) => api(req, res).catch(e => { log('error', e.stack); fail(res, 500, '', 'request.invalid', String(e.message)); }));
// Idle connections stay open longer than OkHttp keeps them pooled (5 min): node's 5 s default closes one the app
// is about to reuse, and an upload on it fails.
server.keepAliveTimeout = 6 * 60 * 1000;
const io = new Server(server, { path: '/v2.0', destroyUpgrade: false, maxHttpBufferSize: 5e7 });
io.use((s, next) => s.handshake.query.q1 === SOCKET_SECRET ? next() : next(new Error('wrong socket secret')));
io.on('connection', s => {
  s.on('save-detailed-log', d => {
    d = typeof d === 'string' ? JSON.parse(d) : d || {};
    if (d.token !== sha256(SOCKET_SECRET + d.request_id)) return log(`log refused: bad token for ${d.request_id}`);
    const code = d.data && d.data.status_code, r = find(String(d.request_id));
    if (r) { r.logs.push({ code, time: d.data.info && d.data.info.time }); if (r.logs.length > 500) r.logs.shift(); }
    log(`log ${d.request_id} ${code}`);
  });
  s.on('is-backside-required', d => {
    d = typeof d === 'string' ? JSON.parse(d) : d || {};
    s.emit('is-backside-required', { isBacksideProofRequired: twoSided(d.supported_types) });
  });
});
const wss = new WebSocketServer({ noServer: true, maxPayload: 5e7 });
server.on('upgrade', (req, sock, head) => {
  const p = new URL(req.url, 'https://x').pathname;
  if (p.startsWith('/v2.0')) return;
  if (p !== '/document' && p !== '/face') return sock.destroy();
  wss.handleUpgrade(req, sock, head, ws => ws.on('message', m => {
    let d; try { d = JSON.parse(m.toString()); } catch { return ws.send(JSON.stringify({ error: true, message: 'not JSON' })); }
    const frame = String(d.frame || '');
    if (d.token !== sha256(frame + d.reference + SALT)) return ws.send(JSON.stringify({ error: true, error_key: 'bad_token', result: 'false', message: 'bad token', error_msg: 'bad token', side: d.side || '', clear_conf: '0' }));
    if (p === '/document' && !d.side) // the chip-reading request: there is no chip reader here
      return ws.send(JSON.stringify({ error: true, message: 'no chip data: this server cannot read a passport chip' }));
    const j = judge(frame), ok = !j.reasons.length, msg = ok ? 'accepted' : words(j.reasons[0]);
    ws.send(JSON.stringify({ result: String(ok), error_key: ok ? '' : j.reasons[0], message: msg, error_msg: msg,
      side: d.side || 'front', clear_conf: String(ok ? Math.min(1, j.bpp / 4).toFixed(3) : 0) }));
  }));
});
server.listen(PORT, HOST, () => log(`KYC stand-in on https://${HOST}:${PORT}`));

// ---- the operator's side
const summary = r => { const st = status(r); return { reference: r.reference, id: r.id, services: r.services, language: r.language,
  event: st.event, decided_by: r.decision ? r.decision.by : null, reasons: st.reasons, retries: r.retries,
  steps: Object.fromEntries(r.services.map(s => [s, done(r, s)])) }; };
http.createServer(async (req, res) => {
  const p = new URL(req.url, 'http://x').pathname, b = req.method === 'POST' ? await readBody(req) || {} : {};
  if (req.method === 'GET' && p === '/requests') return send(res, 200, [...requests.values()].map(summary));
  if (req.method === 'POST' && p === '/office') { office = b; return send(res, 200, office); }
  if (req.method === 'GET' && p === '/otp') return send(res, lastOtp ? 200 : 404, lastOtp || { error: 'no code issued yet' });
  const m = /^\/requests\/([^/]+)(?:\/(accept|decline|otp))?$/.exec(p), r = m && find(decodeURIComponent(m[1]));
  if (!r) return send(res, 404, { error: 'no such request' });
  if (req.method === 'GET' && !m[2]) return send(res, 200, Object.assign(summary(r), { request: r.req, ocr: r.ocr, logs: r.logs, notes: r.notes,
    proofs: Object.fromEntries(Object.entries(r.proofs).map(([s, x]) => [s, { ...x, data: undefined }])),
    otp: Object.fromEntries(Object.entries(r.otp).map(([s, o]) => [s, { target: o.target, sends: o.sends, verified: !!o.verified, declined: !!o.declined }])) }));
  if (req.method === 'GET' && m[2] === 'otp') { const o = Object.entries(r.otp).filter(([, o]) => o.code).map(([s, o]) => ({ service: s, target: o.target, code: o.code }));
    return send(res, o.length ? 200 : 404, o.length ? o : { error: 'no code is pending for this request' }); }
  if (req.method === 'POST' && m[2] === 'accept') { setDecision(r, {}, 'operator'); return send(res, 200, summary(r)); }
  if (req.method === 'POST' && m[2] === 'decline') {
    let reasons = b.reasons;
    if (!reasons || Array.isArray(reasons)) { const list = [].concat(reasons || ['declined_by_reviewer']); reasons = {};
      for (const s of [].concat(b.services || r.services)) reasons[s] = list; }
    setDecision(r, reasons, 'operator'); return send(res, 200, summary(r));
  }
  send(res, 404, { error: `no ${req.method} ${p}` });
}).listen(OP_PORT, '127.0.0.1', () => log(`operator on http://127.0.0.1:${OP_PORT}`));
