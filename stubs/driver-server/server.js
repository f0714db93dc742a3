// Stand-in for the driver app's server (driver-api.service.example): REST in the envelope
// {"response":{"status","message","fields"},"data"} and Socket.IO on one HTTPS port, state in memory.
// Usage: node server.js DIR  (DIR holds key.pem and cert.pem; env HOST=127.0.0.2 PORT=443 OPERATOR_PORT=8090)
// The operator's side (plain HTTP JSON on 127.0.0.1:OPERATOR_PORT) stands for the dispatcher and the SMS gateway.
'use strict';
const fs = require('fs'), http = require('http'), https = require('https'), path = require('path');
const { randomUUID, randomBytes, randomInt } = require('crypto');
const { Server } = require('socket.io');

const dir = process.argv[2] || '.';
const HOST = process.env.HOST || '127.0.0.2', PORT = +(process.env.PORT || 443);
const OPERATOR_PORT = +(process.env.OPERATOR_PORT || 8090);
const BASE = 'https://driver-api.service.example/';
const log = (...a) => console.log(new Date().toISOString(), ...a);
const now = () => new Date().toISOString();

// Seeded reference lists
const prop = (id, name) => ({ id, name });
const regions = ['Erbil', 'Sulaymaniyah', 'Duhok', 'Kirkuk', 'Baghdad', 'Basra'].map((n, i) => prop(i + 1, n));
const colors = ['White', 'Black', 'Silver', 'Grey', 'Red', 'Blue'].map((n, i) => prop(i + 1, n));
const catalog = { Toyota: ['Camry', 'Corolla', 'Land Cruiser'], Kia: ['Cerato', 'Optima', 'Sportage'],
  Hyundai: ['Elantra', 'Sonata', 'Tucson'], Chevrolet: ['Malibu', 'Cruze'] };
const marks = [], models = {}, years = {};
Object.entries(catalog).forEach(([m, ms], i) => {
  marks.push(prop(i + 1, m));
  models[i + 1] = ms.map((n, j) => prop((i + 1) * 10 + j + 1, n));
  for (const md of models[i + 1]) years[md.id] = Array.from({ length: 14 }, (_, k) => prop(md.id * 100 + 12 + k, String(2012 + k)));
});
const reasons = ['Client did not come out', 'Client asked to cancel', 'Wrong pickup address', 'Car broke down']
  .map((n, i) => ({ id: i + 1, name: n, type: 'TAXI' }))
  .concat(['Sender did not hand over the parcel', 'Parcel does not fit', 'Wrong pickup address', 'Car broke down']
    .map((n, i) => ({ id: i + 5, name: n, type: 'DELIVERY' })));
const showrooms = [['FastPay Erbil', '100m Street, Erbil', 36.1911, 44.0092], ['FastPay Sulaymaniyah', 'Salim Street, Sulaymaniyah', 35.5613, 45.4306],
  ['FastPay Duhok', 'Nohadra Street, Duhok', 36.8669, 42.9503]].map(([name, address, latitude, longitude]) => ({ name, address, location: { latitude, longitude } }));
const rateTypes = [['CLEAN', 'Cleanliness', 'النظافة', 'پاکوخاوێنی'], ['DRIVING', 'Driving', 'القيادة', 'شۆفێری'], ['POLITE', 'Politeness', 'الأدب', 'ڕەوشت']]
  .map(([code, nameEn, nameAr, nameKu], i) => ({ id: i + 1, client_type: 'DRIVER', code, nameEn, nameAr, nameKu, createdDate: '2024-01-01T00:00:00.000Z', updateDate: '2024-01-01T00:00:00.000Z' }));
const config = { currentVersion: 11, allowedVersions: [11], commission: 0.1, cancelFee: 1500 };
const LICENSE = ['firstName', 'lastName', 'photoId', 'regionId', 'licenseNumber', 'issueDate', 'dateOfBirth'];
const PHOTOS = ['carPhotoFront', 'carPhotoAngle', 'carPhotoBehind', 'carPhotoSide', 'carInteriorPhotoDashboard', 'carInteriorPhotoFront', 'carInteriorPhotoBack'];
const CAR = ['markId', 'modelId', 'yearId', 'colorId', 'licensePlate', 'pviMonth', 'pviYear', ...PHOTOS.map(p => p + 'Id')];
const DRIVER_STATUSES = ['NEED_REGISTRATION', 'KYC_WAITING', 'MODERATION_PENDING', 'GO_TO_OFFICE', 'SUCCESS'];

// State
const drivers = new Map(), tokens = new Map(), codes = new Map(), sms = [], files = new Map(), orders = new Map(), payments = new Map();
const seq = {}, next = kind => (seq[kind] = (seq[kind] || 0) + 1); // ids counted per kind
const byPhone = p => [...drivers.values()].find(d => d.phone === p);

// Envelope and errors
const env = (status, data = null, message = null, fields = []) => ({ response: { status, message, fields }, data });
class Fail { constructor(http, status, message, fields = []) { Object.assign(this, { http, status, message, fields }); } }
const invalid = (property, text) => new Fail(400, 'ERROR_VALIDATION', text, [{ property, constraints: [text] }]);
const json = x => JSON.stringify(x, (k, v) => (k[0] === '_' ? undefined : v)); // "_" keys stay server-side

// Views of the saved data (the DTOs' field names)
const file = id => (files.has(id) ? { id, url: files.get(id).url } : null);
const find = (list, id) => list.find(x => x.id === id) || null;
const allModels = () => Object.values(models).flat(), allYears = () => Object.values(years).flat();
const licenseView = l => ({ firstName: l.firstName, lastName: l.lastName, photo: file(l.photoId), region: find(regions, l.regionId),
  licenseNumber: l.licenseNumber, issueDate: l.issueDate, dateOfBirth: l.dateOfBirth });
const carView = c => Object.assign({ mark: find(marks, c.markId), model: find(allModels(), c.modelId), year: find(allYears(), c.yearId),
  color: find(colors, c.colorId), licensePlate: c.licensePlate, pviMonth: c.pviMonth, pviYear: c.pviYear }, ...PHOTOS.map(p => ({ [p]: file(c[p + 'Id']) })));
// What the registration chat sends; the names and birth date are the KYC provider's reading, which reaches the app never
const complete = d => d.kyc && ['regionId', 'licenseNumber', 'issueDate'].every(k => d.license[k] != null) && CAR.every(k => d.car[k] != null);

// Field checks for PUT profile/license and profile/car: absent key = unchanged, null = cleared
const text = (k, v) => { if (typeof v !== 'string' || !v.trim() || v.length > 100) throw invalid(k, 'Enter a value of 1 to 100 characters'); return v.trim(); };
const date = (k, v, past) => {
  if (!/^\d{4}-\d{2}-\d{2}$/.test(v) || isNaN(Date.parse(v)) || new Date(v).toISOString().slice(0, 10) !== v) throw invalid(k, 'Enter a date as yyyy-MM-dd');
  if (past && v > now().slice(0, 10)) throw invalid(k, 'The date cannot be in the future');
  return v;
};
const inList = (k, v, list) => { if (!find(list, v)) throw invalid(k, 'Unknown ' + k.replace(/Id$/, '')); return v; };
const own = (d, k, v) => { if (files.get(v)?.owner !== d.id) throw invalid(k, 'Unknown file'); return v; };
const int = (k, v, lo, hi) => { if (!Number.isInteger(v) || v < lo || v > hi) throw invalid(k, `Enter a number from ${lo} to ${hi}`); return v; };
function patch(target, body, keys, check) {
  const next = { ...target };
  for (const k of keys) if (body && k in body) next[k] = body[k] === null ? null : check(k, body[k], next);
  Object.assign(target, next);
}
const checkLicense = d => (k, v) => k === 'photoId' ? own(d, k, v) : k === 'regionId' ? inList(k, v, regions)
  : k === 'issueDate' || k === 'dateOfBirth' ? date(k, v, true) : text(k, v);
const checkCar = d => (k, v, c) => {
  if (k === 'markId') { if (c.markId !== v) c.modelId = c.yearId = null; return inList(k, v, marks); }
  if (k === 'modelId') { if (c.modelId !== v) c.yearId = null; return inList(k, v, models[c.markId] || []); }
  if (k === 'yearId') return inList(k, v, years[c.modelId] || []);
  if (k === 'colorId') return inList(k, v, colors);
  if (k === 'licensePlate') return text(k, v);
  if (k === 'pviMonth') return int(k, v, 1, 12);
  if (k === 'pviYear') return int(k, v, 2000, 2100);
  return own(d, k, v);
};

// Geometry: distances in metres, durations at 30 km/h, routes as encoded polylines
const dist = (a, b) => { const r = x => x * Math.PI / 180, s = Math.sin((r(b[0]) - r(a[0])) / 2) ** 2 + Math.cos(r(a[0])) * Math.cos(r(b[0])) * Math.sin((r(b[1]) - r(a[1])) / 2) ** 2;
  return Math.round(12742000 * Math.asin(Math.sqrt(s))); };
const secs = m => Math.round(m / 8.33);
function polyline(points) {
  let out = '', last = [0, 0];
  for (const p of points) p.forEach((v, i) => {
    let n = Math.round(v * 1e5) - last[i]; last[i] += n; n = n < 0 ? ~(n << 1) : n << 1;
    for (; n >= 0x20; n >>= 5) out += String.fromCharCode((0x20 | (n & 0x1f)) + 63);
    out += String.fromCharCode(n + 63);
  });
  return out;
}

// Socket side
let io;
const room = d => 'driver' + d.id;
const online = d => (io.sockets.adapter.rooms.get(room(d))?.size || 0) > 0;
const emit = (d, event, payload) => { io.to(room(d)).emit(event, JSON.parse(json(payload))); log('socket →', d.phone, event); };
const busy = d => [...orders.values()].some(o => o._driver === d.id && o.status === 'EXECUTED');
const current = d => [...orders.values()].reverse().find(o => o._driver === d.id && (o.status === 'EXECUTED' || (o.status === 'DONE' && !o._rated)));
const history = (o, action) => { o.history.push({ action, initiator: null, date: now() }); o.updateDate = now(); };
const changed = o => { const d = drivers.get(o._driver); if (d) emit(d, 'order/change', env('SUCCESS', o)); };
function dispatch() {
  for (const o of orders.values()) if (o.status === 'DRIVER_SEARCH') for (const d of drivers.values()) {
    if (d.status !== 'SUCCESS' || d.mode !== 'ENABLED' || !online(d) || busy(d) || o._declined.has(d.id)) continue;
    if ((o._for && o._for !== d.phone) || [...o._offers.values()].includes(d.id)) continue;
    const uuid = randomUUID(), m = d.loc ? dist(d.loc.coordinate, o.coordinateFrom) : null;
    o._offers.set(uuid, d.id);
    emit(d, 'order/accept', env('SUCCESS', { uuid, order: o, durationToClient: m == null ? null : secs(m), distanceToClient: m }));
  }
}
const withdraw = (o, keep) => { for (const [uuid, id] of o._offers) if (uuid !== keep && drivers.get(id)) emit(drivers.get(id), 'order/unavailable-accept', env('SUCCESS', { uuid })); o._offers.clear(); };
const ledger = (d, type, amountRaw, extra) => { d.balance += amountRaw; d.ledger.unshift({ type, paymentType: null, address: null, date: now(), amountRaw, change: null, ...extra }); };
const money = n => `${Math.round(n).toLocaleString('en-US')} IQD`;
const box = (label, n) => ({ label, text: money(n) });

// REST routes: [method, path regex, handler(ctx) → data]; `open` routes need no token
const routes = [], open = new Set();
const route = (m, p, h, isOpen) => { const r = [m, new RegExp('^/' + p + '$'), h]; routes.push(r); if (isOpen) open.add(r); };
const working = d => { if (d.status !== 'SUCCESS') throw new Fail(403, d.status, 'Your account is not active: ' + d.status); };
const orderOf = d => { working(d); const o = current(d); if (!o || o.status !== 'EXECUTED') throw new Fail(404, 'NOT_FOUND', 'You have no active order'); return o; };
const step = (o, from, to) => { if (o.history.at(-1)?.action !== from) throw new Fail(409, 'ERROR_VALIDATION', 'The order is not at this step'); history(o, to); changed(o); return o; };
const amount = b => { const a = b?.amount; if (typeof a !== 'number' || !(a > 0) || a > 10000000) throw invalid('amount', 'Enter an amount above 0'); return a; };

route('POST', 'auth/sign-in', ({ body, req }) => {
  const phone = typeof body?.phone === 'string' ? body.phone.replace(/[\s-]/g, '') : '';
  if (!/^\+?\d{7,15}$/.test(phone)) throw invalid('phone', 'Enter a valid phone number');
  const code = randomInt(1000, 10000);
  codes.set(phone, code); sms.push({ phone, code, date: now(), language: req.headers['accept-language'] }); // the SMS in the app's language
  log(`SMS to ${phone}: your code is ${code}`);
}, true);
route('POST', 'auth/sign-in/verify-code', ({ body }) => {
  const phone = String(body?.phone ?? '').replace(/[\s-]/g, '');
  if (!codes.has(phone)) throw invalid('code', 'Request a new code');
  if (Number(body?.code) !== codes.get(phone)) throw invalid('code', 'Wrong code');
  codes.delete(phone);
  const d = byPhone(phone) || (() => { const n = { id: next('driver'), phone, status: 'NEED_REGISTRATION', kyc: false, referenceId: null, fcm: null, mode: 'DISABLED',
    loc: null, balance: 0, ledger: [], license: Object.fromEntries(LICENSE.map(k => [k, null])), car: Object.fromEntries(CAR.map(k => [k, null])) };
  drivers.set(n.id, n); return n; })();
  const token = randomBytes(24).toString('hex');
  tokens.set(token, d.id);
  return { token, isRegistrationComplete: d.status === 'SUCCESS' };
}, true);
route('POST', 'auth/fcm/token', ({ d, body }) => { if (typeof body?.token !== 'string' || !body.token) throw invalid('token', 'Send the token'); d.fcm = body.token; });
route('POST', 'auth/logout', ({ token }) => revoke(t => t === token));
route('POST', 'auth/deactivate', ({ d }) => { revoke(t => tokens.get(t) === d.id); drivers.delete(d.id); });
route('GET', 'app-config/android', () => ({ currentVersion: config.currentVersion, allowedVersions: config.allowedVersions }), true);
route('GET', 'app-config/fastpay-showrooms', () => showrooms, true);
route('GET', 'reference/reason-order-cancel', () => ({ reasons }));
route('GET', 'reference/region', () => ({ regions }));
route('GET', 'reference/car/colors', () => ({ colors }));
route('GET', 'reference/car/marks', () => ({ marks }));
route('GET', 'reference/car/(\\d+)/models', ({ m }) => ({ models: models[m[1]] || [] }));
route('GET', 'reference/car/(\\d+)/years', ({ m }) => ({ years: years[m[1]] || [] }));
route('POST', 'file/upload', ({ d, req, raw }) => {
  const part = multipart(raw, req.headers['content-type']).find(p => p.name === 'file');
  if (!part || !part.data.length) throw invalid('file', 'Attach a file');
  const id = next('file');
  files.set(id, { owner: d.id, type: part.type || 'application/octet-stream', data: part.data, url: `${BASE}files/${id}` });
  return file(id);
});
route('GET', 'files/(\\d+)', ({ res, m }) => {
  const f = files.get(+m[1]);
  if (!f) throw new Fail(404, 'NOT_FOUND', 'No such file');
  res.writeHead(200, { 'Content-Type': f.type, 'Content-Length': f.data.length }).end(f.data);
}, true);
route('GET', 'profile/rameegoid', ({ d }) => ({ dalteVoId: 100000 + d.id }));
route('GET', 'profile/kyc/status', ({ d }) => { if (d.status !== 'SUCCESS') throw new Fail(200, d.status, null); });
route('GET', 'profile/kyc/reference-id', ({ d }) => {
  if (d.status === 'NEED_REGISTRATION') d.status = 'KYC_WAITING';
  d.referenceId = `DRV-${d.id}-${randomBytes(4).toString('hex')}`;
  return { referenceId: d.referenceId };
});
route('GET', 'profile/kyc/complete', ({ d }) => {
  if (!d.referenceId) throw invalid('referenceId', 'Start the identity check first');
  d.kyc = true;
  if (['NEED_REGISTRATION', 'KYC_WAITING'].includes(d.status)) d.status = complete(d) ? 'MODERATION_PENDING' : 'NEED_REGISTRATION';
  if (d.status !== 'NEED_REGISTRATION' && d.status !== 'SUCCESS') throw new Fail(200, d.status, null);
});
const saved = d => { if (d.status === 'NEED_REGISTRATION' && complete(d)) d.status = 'MODERATION_PENDING'; };
route('GET', 'profile/license', ({ d }) => licenseView(d.license));
route('PUT', 'profile/license', ({ d, body }) => { patch(d.license, body, LICENSE, checkLicense(d)); saved(d); return licenseView(d.license); });
route('GET', 'profile/car', ({ d }) => carView(d.car));
route('PUT', 'profile/car', ({ d, body }) => { patch(d.car, body, CAR, checkCar(d)); saved(d); return carView(d.car); });

const mode = (d, on) => {
  if (on === undefined) return { operatingMode: d.mode };
  d.mode = on ? 'ENABLED' : 'DISABLED';
  emit(d, 'order/operating-mode', env('SUCCESS', { operatingMode: d.mode }));
  if (on) dispatch(); else for (const o of orders.values()) for (const [uuid, id] of o._offers) if (id === d.id) { o._offers.delete(uuid); emit(d, 'order/unavailable-accept', env('SUCCESS', { uuid })); }
  return { operatingMode: d.mode };
};
route('GET', 'order/operating-mode', ({ d }) => mode(d));
route('POST', 'order/operating-mode', ({ d }) => (working(d), mode(d, true)));
route('DELETE', 'order/operating-mode', ({ d }) => (working(d), mode(d, false)));
route('GET', 'order', ({ d }) => { working(d); const o = current(d); if (!o) throw new Fail(404, 'NOT_FOUND', 'You have no current order'); return o; });
const offered = (d, body) => {
  working(d);
  const o = [...orders.values()].find(x => x._offers.get(body?.uuid) === d.id);
  if (!o || o.status !== 'DRIVER_SEARCH') throw new Fail(404, 'NOT_FOUND', 'This order is no longer available');
  return o;
};
route('POST', 'order/accept/confirm', ({ d, body }) => {
  const o = offered(d, body);
  if (busy(d)) throw new Fail(409, 'ERROR_VALIDATION', 'Finish your current order first');
  withdraw(o, body.uuid);
  const car = carView(d.car), l = d.license;
  Object.assign(o, { status: 'EXECUTED', _driver: d.id, _accepted: Date.now(), driver: { firstName: l.firstName, lastName: l.lastName,
    fullName: [l.firstName, l.lastName].filter(Boolean).join(' ') || null, phone: d.phone, photo: file(l.photoId),
    car: car.mark && car.model && car.color && car.licensePlate ? { mark: car.mark, model: car.model, color: car.color, licensePlate: car.licensePlate } : null } });
  history(o, 'DRIVER_PICKED_UP_ORDER'); changed(o);
  return o;
});
route('POST', 'order/accept/cancel', ({ d, body }) => {
  const o = offered(d, body);
  o._offers.delete(body.uuid); o._declined.add(d.id);
  return null;
});
route('POST', 'order/arrived', ({ d }) => {
  const o = orderOf(d), m = d.loc ? dist(d.loc.coordinate, o.coordinateFrom) : 0;
  if (o.history.at(-1)?.action !== 'DRIVER_PICKED_UP_ORDER') throw new Fail(409, 'CANNOT_ARRIVE', 'You have already arrived');
  if (m > 300) throw new Fail(409, 'CANNOT_ARRIVE', `You are ${m} m away from the pickup point`);
  if (o.delivery?.payer === 'SENDER') o.payment = { type: o._pay, status: 'PENDING' }; // the sender pays at the pickup
  return step(o, 'DRIVER_PICKED_UP_ORDER', 'DRIVER_ARRIVED_TO_CLIENT');
});
route('POST', 'order/pick-up', ({ d }) => step(orderOf(d), 'DRIVER_ARRIVED_TO_CLIENT', 'DRIVER_PICKED_UP_CLIENT'));
route('POST', 'order/ride-end', ({ d }) => { const o = orderOf(d); o.payment ||= { type: o._pay, status: 'PENDING' }; return step(o, 'DRIVER_PICKED_UP_CLIENT', 'RIDE_END'); });
const received = ({ d, body }) => {
  const o = orderOf(d), change = body?.amount ?? 0;
  if (!o.payment) throw new Fail(409, 'ERROR_VALIDATION', 'The ride has not ended yet');
  if (typeof change !== 'number' || change < 0) throw invalid('amount', 'Enter the change as 0 or more');
  o._change = change; o.payment.status = 'PAID'; o.updateDate = now(); changed(o);
  return o;
};
route('POST', 'order/payment/done', received);
route('POST', 'order/payment/receive', received);
route('POST', 'order/done', ({ d }) => {
  const o = orderOf(d);
  if (o.payment?.status !== 'PAID') throw new Fail(409, 'ERROR_VALIDATION', 'The payment has not been received yet');
  o.status = 'DONE'; history(o, 'DONE');
  const p = o.calculate.price, c = Math.round(p * config.commission), cash = o._pay === 'CASH';
  ledger(d, o.type === 'REALTIME_TAXI' ? 'TAXI_EARNING' : 'DELIVERY_EARNING', cash ? -c : p - c, { paymentType: cash ? 'CASH' : null,
    address: o.addressTo || o.addressFrom, amount: box('Price', p), commission: box('Commission', c), earning: box('Earning', p - c),
    customerChange: o._change ? box('Change', o._change) : null, cashReceived: cash ? box('Cash received', p) : null });
  changed(o); dispatch();
  return o;
});
route('DELETE', 'order', ({ d, body }) => {
  const o = orderOf(d), r = find(reasons, body?.reasonId);
  if (!r || r.type !== (o.type === 'REALTIME_TAXI' ? 'TAXI' : 'DELIVERY')) throw invalid('reasonId', 'Choose a reason');
  if (o.history.at(-1).action !== 'DRIVER_ARRIVED_TO_CLIENT' && Date.now() - o._accepted > 180000)
    ledger(d, o.type === 'REALTIME_TAXI' ? 'TAXI_CANCEL_FEE' : 'DELIVERY_CANCEL_FEE', -config.cancelFee, { address: o.addressFrom, amount: box('Cancellation fee', config.cancelFee) });
  o.status = 'CANCELED'; o._reason = r.id; history(o, 'DRIVER_CANCELED'); changed(o); dispatch();
});
const mine = (d, id) => { const o = orders.get(+id); if (!o || o._driver !== d.id) throw new Fail(404, 'NOT_FOUND', 'No such order'); return o; };
const rating = (k, v) => int(k, v, 1, 5);
route('POST', 'order/(\\d+)/rate-client', ({ d, m, body }) => {
  const o = mine(d, m[1]);
  if (o.status !== 'DONE') throw new Fail(409, 'ERROR_VALIDATION', 'The order is not done');
  if (![o.client?.id, o.delivery?.recipient.id].includes(body?.clientId)) throw invalid('clientId', 'Not a client of this order');
  (o.ratings ||= []).push({ clientId: body.clientId, rating: rating('rating', body.rating), comment: String(body.comment ?? '') });
  o._rated = true;
});
route('GET', 'order/(\\d+)/rating-types', ({ d, m }) => { mine(d, m[1]); return { list: rateTypes, count: rateTypes.length }; });
route('POST', 'order/(\\d+)/rate-driver', ({ d, m, body }) => {
  const o = mine(d, m[1]), t = now();
  if (!Array.isArray(body?.ratings) || !body.ratings.length) throw invalid('ratings', 'Rate at least one item');
  const items = body.ratings.map((r, i) => { const type = rateTypes.find(x => x.code === r.code); if (!type) throw invalid('ratings', 'Unknown code ' + r.code);
    return { id: i + 1, clientDriverRatingId: o.id, createdDate: t, updateDate: t, driverRatingType: type, driverRatingTypeId: type.id, rating: rating('ratings', r.rating) }; });
  o.clientDriverRating = { id: o.id, orderId: o.id, clientId: o.client?.id ?? 0, comment: String(body.comment ?? ''), createdDate: t, updateDate: t, driverRatings: items };
});

route('GET', 'balance', ({ d }) => { working(d); return { total: d.balance }; });
route('GET', 'balance/history', ({ d, q }) => {
  working(d);
  const offset = +q.get('offset') || 0, limit = +q.get('limit') || 20, days = new Map();
  for (const e of d.ledger.slice(offset, offset + limit)) { const k = e.date.slice(0, 10); days.has(k) || days.set(k, []); days.get(k).push(e); }
  return { count: d.ledger.length, list: [...days].map(([title, h]) => ({ title, history: h,
    indicators: [box('Total', h.reduce((s, e) => s + e.amountRaw, 0)), { label: 'Orders', text: String(h.filter(e => /EARNING$/.test(e.type)).length) }] })) };
});
route('POST', 'balance/withdraw', ({ d, body }) => {
  working(d);
  const a = amount(body);
  if (a > d.balance) throw invalid('amount', 'The amount is more than your balance');
  ledger(d, 'WITHDRAWAL', -a, { withdrawal: box('Withdrawal', a) });
  return { total: d.balance };
});
const deposit = type => ({ d, body }) => {
  working(d);
  const p = { transactionId: next('payment'), type, status: 'PENDING', amount: amount(body), _driver: d.id };
  payments.set(p.transactionId, p); d.deposit = p.transactionId;
  return type === 'FAST_PAY' ? { transactionId: p.transactionId } : { paymentUrl: `${BASE}pay/${p.transactionId}`, transactionId: p.transactionId };
};
route('POST', 'balance/deposit/payment/fastpay', deposit('FAST_PAY'));
route('POST', 'balance/deposit/payment/fib', deposit('FIB'));
route('POST', 'balance/deposit/payment/zaincash', deposit('ZAIN_CASH'));
route('DELETE', 'balance/deposit/payment', ({ d }) => {
  const p = payments.get(d.deposit);
  if (p?.status === 'PENDING') p.status = 'ERROR'; // leaving the payment screen aborts whether or not a deposit started
  d.deposit = null;
});
route('GET', 'balance/deposit/payment/verify/(\\d+)', ({ d, m }) => {
  const p = payments.get(+m[1]);
  if (!p || p._driver !== d.id) throw new Fail(404, 'NOT_FOUND', 'No such payment');
  return { type: p.type, status: p.status };
});
route('GET', 'pay/(\\d+)', ({ res, m }) => {
  const p = payments.get(+m[1]);
  if (!p) throw new Fail(404, 'NOT_FOUND', 'No such payment');
  res.writeHead(200, { 'Content-Type': 'text/plain; charset=utf-8' }).end(`${p.type} payment ${p.transactionId}: ${money(p.amount)}, ${p.status}\n`);
}, true);

function revoke(match) {
  for (const t of [...tokens.keys()]) if (match(t)) tokens.delete(t);
  for (const s of io.sockets.sockets.values()) if (!tokens.has(s.data.token)) s.disconnect(true);
}
function multipart(buf, type) {
  const b = /boundary="?([^";]+)/.exec(type || ''), parts = [];
  if (!b) return parts;
  const sep = Buffer.from('--' + b[1]);
  for (let i = buf.indexOf(sep); i >= 0;) {
    const next = buf.indexOf(sep, i + sep.length);
    if (next < 0) break;
    const part = buf.subarray(i + sep.length + 2, next - 2), h = part.indexOf('\r\n\r\n'), head = part.subarray(0, h).toString();
    parts.push({ name: /name="([^"]*)"/.exec(head)?.[1], type: /content-type:\s*([^\r\n]+)/i.exec(head)?.[1], data: part.subarray(h + 4) });
    i = next;
  }
  return parts;
}
const read = req => new Promise((ok, no) => { const c = []; req.on('data', x => c.push(x)).on('end', () => ok(Buffer.concat(c))).on('error', no); });
const parse = (raw, req) => { if (!/json/.test(req.headers['content-type'] || '') || !raw.length) return null;
  try { return JSON.parse(raw); } catch { throw new Fail(400, 'ERROR_VALIDATION', 'The body is not JSON'); } };

// Each answer leaves after a network's delay (env LATENCY_MS). Off Android, Retrofit hands a response that arrives
// before its suspend call has suspended straight back, and a Result answer then reaches the app unboxed wrongly.
const LATENCY = +(process.env.LATENCY_MS || 25);
async function api(req, res) {
  await new Promise(done => setTimeout(done, LATENCY));
  const url = new URL(req.url, BASE), p = url.pathname.replace(/\/+$/, '') || '/';
  let code = 200, body;
  try {
    const r = routes.find(([m, re]) => m === req.method && re.test(p));
    if (!r) throw new Fail(404, 'NOT_FOUND', 'No such endpoint');
    const raw = await read(req), token = /^Bearer (.+)$/.exec(req.headers.authorization || '')?.[1], d = drivers.get(tokens.get(token));
    if (!open.has(r) && !d) throw new Fail(401, 'NEED_AUTH', 'Sign in again');
    const data = await r[2]({ req, res, raw, body: parse(raw, req), token, d, m: p.match(r[1]), q: url.searchParams });
    if (res.headersSent) return log(req.method, p, '→', res.statusCode);
    body = env('SUCCESS', data ?? null);
  } catch (e) {
    if (!(e instanceof Fail)) { log(e.stack || e); e = new Fail(500, 'ERROR_VALIDATION', 'Server error'); }
    code = e.http; body = env(e.status, null, e.message, e.fields);
  }
  log(req.method, p, '→', code, body.response.status, body.response.message || '');
  res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8' }).end(json(body));
}

// Operator (dispatcher, back office, SMS gateway, payment provider, client): plain JSON, not the app's envelope
const driverOf = phone => { const d = phone ? byPhone(phone) : [...drivers.values()].at(-1); if (!d) throw new Fail(404, 'NOT_FOUND', 'No such driver'); return d; };
const ops = {
  'GET /state': () => ({ config, sms, drivers: [...drivers.values()].map(d => ({ ...d, online: online(d) })), payments: [...payments.values()], orders: [...orders.values()] }),
  'GET /sms': (b, q) => { const s = sms.filter(x => !q.get('phone') || x.phone === q.get('phone')).at(-1); if (!s) throw new Fail(404, 'NOT_FOUND', 'No SMS sent'); return s; },
  'POST /driver': b => { const d = driverOf(b.phone); if (!DRIVER_STATUSES.includes(b.status)) throw new Fail(400, 'ERROR_VALIDATION', 'status: one of ' + DRIVER_STATUSES);
    patch(d.license, b.license, LICENSE, checkLicense(d)); patch(d.car, b.car, CAR, checkCar(d)); // the back office's record, checked as the app's edits
    d.status = b.status; if (d.status !== 'SUCCESS' && d.mode === 'ENABLED') mode(d, false); return d; },
  'POST /approve': b => { const d = driverOf(b.phone);
    if (!['MODERATION_PENDING', 'GO_TO_OFFICE'].includes(d.status)) throw new Fail(409, 'ERROR_VALIDATION', 'The driver is not waiting for moderation: ' + d.status);
    d.status = 'SUCCESS'; return d; },
  'POST /order': b => {
    const type = b.type || 'REALTIME_TAXI', pay = b.paymentType || 'CASH', from = b.from || [36.1911, 44.0092], to = b.to || null, price = b.price ?? 5000;
    if (!['REALTIME_TAXI', 'REALTIME_DELIVERY'].includes(type) || !['CASH', 'FIB', 'ZAIN_CASH', 'FAST_PAY'].includes(pay)) throw new Fail(400, 'ERROR_VALIDATION', 'type or paymentType');
    const m = to ? dist(from, to) : 0, id = next('order'), t = now(), client = { id: next('client'), name: b.client?.name || 'Client', phone: b.client?.phone || '+9647500000000' };
    const o = { id, type, status: 'DRIVER_SEARCH', coordinateFrom: from, addressFrom: b.addressFrom || 'Pickup point', coordinateTo: to, addressTo: to ? b.addressTo || 'Destination' : null,
      calculate: { durations: [0, secs(m)], price, tipAmount: b.tip ?? 0, priceWithoutTip: price - (b.tip ?? 0), directions: to ? { polyline: polyline([from, to]), distance: m, duration: secs(m) } : null },
      history: [], driver: null, client, payment: null, delayedDate: null, createdDate: t, updateDate: t, statusDisplay: null, polyline: to ? polyline([from, to]) : null,
      delivery: type === 'REALTIME_DELIVERY' ? { comment: b.comment || null, payer: 'SENDER', packageType: b.packageType || 'SMALL_BOX',
        recipient: { id: next('client'), dalteVoId: 200000 + id, name: b.recipient?.name || 'Recipient', phone: b.recipient?.phone || '+9647500000001' } } : null,
      amountToBeChargedFromWallet: 0, amountChargedFromWallet: 0, clientDriverRating: null, discount: null,
      _pay: pay, _for: b.driver || null, _offers: new Map(), _declined: new Set() };
    history(o, 'CLIENT_HAS_CREATED'); history(o, 'SERVER_RUN_DRIVER_SEARCH');
    orders.set(id, o); dispatch(); return o;
  },
  'POST /cancel': b => { const o = orders.get(b.id);
    if (!o || !['DRIVER_SEARCH', 'EXECUTED'].includes(o.status)) throw new Fail(409, 'ERROR_VALIDATION', 'No order to cancel');
    o.status = 'CANCELED'; history(o, 'CLIENT_CANCELED'); withdraw(o); changed(o); dispatch(); return o; },
  'POST /paid': b => { const status = b.status || 'PAID';
    if (!['PAID', 'ERROR', 'PENDING'].includes(status)) throw new Fail(400, 'ERROR_VALIDATION', 'status: PAID, ERROR or PENDING');
    if (b.orderId) { const o = orders.get(b.orderId); if (!o?.payment) throw new Fail(409, 'ERROR_VALIDATION', 'The order has no payment yet');
      o.payment.status = status; o.updateDate = now(); changed(o); return o; }
    const p = payments.get(b.transactionId), d = drivers.get(p?._driver);
    if (!p || p.status === 'PAID') throw new Fail(409, 'ERROR_VALIDATION', 'No such unpaid payment');
    p.status = status;
    if (status === 'PAID') ledger(d, 'DEPOSIT', p.amount, { deposit: box('Deposit', p.amount) });
    if (d) emit(d, 'balance/payment/processing', env('SUCCESS', { type: p.type, status }));
    return p; },
  'POST /config': b => Object.assign(config, b),
};
async function operator(req, res) {
  const url = new URL(req.url, 'http://operator'), op = ops[`${req.method} ${url.pathname}`];
  let code = 200, out;
  try {
    if (!op) throw new Fail(404, 'NOT_FOUND', 'Operator endpoints: ' + Object.keys(ops).join(', '));
    const raw = await read(req);
    out = op(raw.length ? JSON.parse(raw) : {}, url.searchParams);
  } catch (e) { code = e.http || 400; out = { error: e.message || String(e) }; }
  log('operator', req.method, url.pathname, '→', code);
  res.writeHead(code, { 'Content-Type': 'application/json' }).end(json(out) + '\n');
}

const server = https.createServer({ key: fs.readFileSync(path.join(dir, 'key.pem')), cert: fs.readFileSync(path.join(dir, 'cert.pem')) }, api);
// Idle connections stay open longer than OkHttp keeps them pooled (5 min): node's 5 s default closes one the app
// is about to reuse, and an upload on it fails.
server.keepAliveTimeout = 6 * 60 * 1000;
io = new Server(server);
io.on('connection', s => {
  const token = /^Bearer (.+)$/.exec(s.handshake.headers.authorization || '')?.[1], d = drivers.get(tokens.get(token));
  if (!d) { s.emit('auth/sign-in', env('NEED_AUTH', null, 'Sign in again')); log('socket: unknown token'); return setTimeout(() => s.disconnect(true), 1000); }
  s.data.token = token; s.join(room(d)); log('socket: connected', d.phone);
  s.on('location', p => {
    if (!Array.isArray(p?.coordinate) || p.coordinate.length !== 2) return;
    d.loc = { coordinate: p.coordinate, trueHeading: p.trueHeading, date: now() };
    const o = current(d);
    if (o?.status === 'EXECUTED') {
      const toClient = ['DRIVER_PICKED_UP_ORDER'].includes(o.history.at(-1).action) ? secs(dist(p.coordinate, o.coordinateFrom)) : 0;
      emit(d, 'order/durations', { orderId: o.id, durations: [toClient, o.coordinateTo ? secs(dist(toClient ? o.coordinateFrom : p.coordinate, o.coordinateTo)) : 0] });
    }
  });
  s.on('disconnect', () => log('socket: disconnected', d.phone));
  for (const o of orders.values()) for (const [uuid, id] of o._offers) if (id === d.id) s.emit('order/accept', JSON.parse(json(env('SUCCESS', { uuid, order: o }))));
  dispatch();
});
server.listen(PORT, HOST, () => log(`driver stand-in on https://${HOST}:${PORT}`));
http.createServer(operator).listen(OPERATOR_PORT, '127.0.0.1', () => log(`operator on http://127.0.0.1:${OPERATOR_PORT}`));
